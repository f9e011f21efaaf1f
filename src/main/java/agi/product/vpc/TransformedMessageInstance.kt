/*
 * Wraps a message instance so that it reports an added transform, while the message content stays
 * with the wrapped instance. Message, symbol and editable are captured once at construction. Text,
 * prompt and stringValue are forwarded on every access, and writes to stringValue change the
 * wrapped instance.
 */
package agi.product.vpc

class TransformedMessageInstance(
    instance: MessageInstance,
    private val _transform: NativeTransform
) : VisualInstanceDecorator<MessageInstance>(instance), Transformed, MessageInstance {

    override val message: Message = instance.message
    override val symbol: Message = instance.message
    override val editable: Boolean = instance.editable

    /**
     * Recomputed on each read, so later changes to the wrapped transform show through.
     */
    override var transform: NativeTransform
        get() = _transform.concat(instance.transform)
        set(value) {
            TODO("TransformedMessageInstance.transform[set] is not implemented")
        }

    override val text: Text get() = instance.text
    override fun clearText() {
        instance.clearText()
    }

    override val prompt: String? get() = instance.prompt

    override var stringValue: String
        get() = instance.stringValue
        set(value) {
            instance.stringValue = value
        }
    override val attributedString: String
        get() = TODO("Not yet implemented")

    override fun <T> accept(visitor: InstanceVisitor<T>): T {
        return visitor.visit(this)
    }
}
