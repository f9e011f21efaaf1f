/*
 * Double-dispatch visitor with one overload per instance kind plus a general Instance overload;
 * each overload returns a T.
 */
package agi.product.vpc

interface InstanceVisitor<out T> {
    fun visit(instance: Instance): T
    fun visit(symbolInstance: SymbolInstance<*>): T
    fun visit(primitiveInstance: PrimitiveInstance): T
    fun visit(ambientAudioInstance: AmbientAudioInstance): T
    fun visit(imagePickerInstance: ImagePickerInstance): T
    fun visit(videoPickerInstance: VideoPickerInstance): T
    fun visit(signatureInstance: SignatureInstance): T
    fun visit(messageInstance: MessageInstance): T
}
