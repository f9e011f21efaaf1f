/*
 * A visitor that places instances under a transform. Visual primitive, message and signature
 * instances are wrapped in transformed counterparts that carry the transform. Other primitive,
 * symbol, ambient audio, image picker and video picker instances come back unchanged, most of them
 * after a line is printed. PageJoiner uses it to shift the instances of every page after the
 * first.
 */
package agi.product.vpc

class TransformedInstanceFactory(val transform: NativeTransform):
InstanceVisitor<Instance> {
    override fun visit(instance: Instance): Instance {
        TODO("Not yet implemented")
    }

    /**
     * Only primitive instances that are also VisualElement get wrapped; the others are printed and
     * returned as they are.
     */
    override fun visit(primitiveInstance: PrimitiveInstance): Instance {
        when (primitiveInstance) {
            is VisualElement -> {
                return TransformedVisualPrimitiveInstance(primitiveInstance, transform)
            }
            else -> {
                println("RenderContext - visit $primitiveInstance")
            }
        }
        return primitiveInstance
    }

    /**
     * Symbol instances come back untransformed, so the transform does not move them.
     */
    override fun visit(symbolInstance: SymbolInstance<*>): Instance {
        println("RenderContext - visit $symbolInstance")
        return symbolInstance
    }

    override fun visit(ambientAudioInstance: AmbientAudioInstance): Instance {
        println("RenderContext - visit $ambientAudioInstance")
        return ambientAudioInstance
    }

    override fun visit(imagePickerInstance: ImagePickerInstance): Instance {
        println("RenderContext - visit $imagePickerInstance")
        return imagePickerInstance
    }

    override fun visit(messageInstance: MessageInstance): Instance {
        return TransformedMessageInstance(messageInstance, transform)
    }

    override fun visit(signatureInstance: SignatureInstance): Instance {
        return TransformedSignatureInstance(signatureInstance, transform)
    }

    /**
     * Returned unchanged and without printing, unlike the other pass-through cases.
     */
    override fun visit(videoPickerInstance: VideoPickerInstance): Instance {
        return videoPickerInstance
    }

}
