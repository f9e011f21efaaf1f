/*
 * Builds a message instance from a text bin. Size, transform, prompt and lock state come from the
 * bin, the identifier comes from the manifest, and the symbol is the shared message closure passed
 * in. The user's text lives in a "user-message" parameter on the instance. The first read of text
 * creates that parameter from the bin's default text and the message's default style. stringValue,
 * clearText and hasRequiredParameters work through that parameter.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.DefaultTextStyle
import agi.product.vpc.ElementVisitor
import agi.product.vpc.InstanceVisitor
import agi.product.vpc.Message
import agi.product.vpc.MessageInstance
import agi.product.vpc.NativeTransform
import agi.product.vpc.PrimitiveVisitor
import agi.product.vpc.Text
import agi.product.vpc.TextParameter
import agi.product.vpc.TextStyle
import agi.product.vpc.VisualElement
import agi.product.vpc.VisualElementImpl

class CreatacardManifestConvertToMessageInstanceClosure internal constructor(
    private val bin: TextBin,
    manifest: CreatacardManifest,
    private val creatacardMessage: CreatacardManifestConvertToMessageInstanceMessageClosure
) : AbstractInstance(), MessageInstance, VisualElement by VisualElementImpl() {

    override var transform: NativeTransform = bin.transform

    override var prompt = bin.promptText

    override var width = bin.rect.width

    override var height = bin.rect.height

    override val identifier = manifest.messageId

    /**
     * Editable is the inverse of the bin's locked flag, matching the message closure's "static"
     * and "message" ids.
     */
    override val editable: Boolean
        get() = !bin.locked

    override val message: Message
        get() = creatacardMessage

    override val symbol: Message
        get() = creatacardMessage

    override val text: Text
        get() {
            // Once the parameter exists, each read returns its stored Text, so edits made through
            // stringValue persist between reads.
            val text = getParameters("user-message").firstOrNull() as TextParameter?
            text?.let { return it.value }
            val parameter = TextParameter("user-message", object : Text {

                // Locked bins always show their default text; editable ones only when it isn't blank
                override var stringValue = if (bin.locked || !bin.defaultText.isNullOrBlank()) {
                    bin.defaultText ?: ""
                } else ""

                override var style: TextStyle = DefaultTextStyle(creatacardMessage.defaultTextStyle)

                override fun <T> accept(visitor: PrimitiveVisitor<T>): T {
                    return visitor.visit(this)
                }

                override fun <T : Any?> accept(visitor: ElementVisitor<T>): T {
                    return visitor.visit(this)
                }

            })
            // Storing the parameter sends later reads through the early return above instead of
            // building a fresh default each time.
            addParameter(parameter)
            return parameter.value
        }

    override var stringValue: String
        get() = text.text
        set(value) {
            // Reading text once here means that, on a fresh instance, the default parameter is
            // created first and the assignment goes to the stored Text.
            val text = text
            text.text = value
        }

    override val attributedString: String
        get() = TODO("Not yet implemented")

    override fun <T : Any?> accept(visitor: InstanceVisitor<T>): T {
        return visitor.visit(this)
    }

    override fun <T : Any?> accept(visitor: ElementVisitor<T>): T {
        return visitor.visit(this)
    }

    /**
     * After the user-message parameter is removed, the next read of text rebuilds it from the
     * bin's default text.
     */
    override fun clearText() {
        removeParameters()
    }

    /**
     * This method does not read text, so a fresh instance with no parameter counts as incomplete.
     * Example with prompt "Type here": the text "Type here" gives false, "" gives false, and "Hi"
     * gives true.
     */
    override fun hasRequiredParameters(): Boolean {
        val parameters = getParameters("user-message")
        if (parameters.isEmpty()) return false
        val text = parameters.first() as TextParameter? ?: return false
        if (text.value.text == prompt) return false
        return text.value.text.isNotEmpty()
    }
}
