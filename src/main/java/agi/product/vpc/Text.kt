package agi.product.vpc

/**
 * A thing that holds text.
 *
 * Text hold a string value and a style.
 * The value is the text of the element, without markup.
 */
interface Text : Primitive {
    /**
     * The string value of the text.
     *
     * If you want to set the text to some non-string
     * associated with a known renderable string then
     * must reference a list of renderables.
     */
    var stringValue: String

    /**
     * Holds style information for the text. Plain looking old CSS.
     */
    var style: TextStyle

    /**
     * Holds the raw text. For rich text this will include markup.
     */
    var text: String
        get() = stringValue
        set(value) {
            // Writing text sets stringValue, so unless overridden both always read the same.
            stringValue = value
        }
}
