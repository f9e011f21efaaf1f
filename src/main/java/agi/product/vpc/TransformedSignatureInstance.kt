/*
 * Wraps a signature instance so that it reports an added transform, while the signature data stays
 * with the wrapped instance. Signature, symbol and editable are captured at construction. Paths,
 * pathTransform, drawable style and prompt are forwarded live, and writes to paths and
 * pathTransform change the wrapped instance. pathTransform is not combined with _transform.
 */
package agi.product.vpc

import agi.product.vpc.path.PathWrapper

class TransformedSignatureInstance(
    instance: SignatureInstance,
    private val _transform: NativeTransform
) : VisualInstanceDecorator<SignatureInstance>(instance), Transformed, SignatureInstance {

    override val signature: Signature = instance.signature

    override var paths: List<PathWrapper>
        get() = instance.paths
        set(value) {
            instance.paths = value
        }
    override val symbol: Signature = instance.signature
    override val editable: Boolean = instance.editable

    override var transform: NativeTransform
        get() = _transform.concat(instance.transform)
        set(value) {
            TODO("TransformedSignatureInstance.transform[set] is not implemented")
        }
    override var pathTransform: NativeTransform
        get() = instance.pathTransform
        set(value) {
            instance.pathTransform = value
        }

    override val drawableStyle: DrawableStyle get() = instance.drawableStyle

    override val prompt: String? get() = instance.prompt

    override fun <T> accept(visitor: InstanceVisitor<T>): T {
        return visitor.visit(this)
    }
}
