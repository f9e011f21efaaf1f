/*
 * Placed instance of a message symbol that exposes its text as a string, an attributed string and
 * a Text, and can clear it.
 */
package agi.product.vpc

interface MessageInstance : SymbolInstance<Message>, VisualElement {
    val message: Message

    var stringValue: String

    val attributedString: String

    val text: Text

    // Does nothing unless overridden.
    fun setText(text: String) {
    }

    fun clearText()
}
