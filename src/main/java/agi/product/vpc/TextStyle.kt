package agi.product.vpc

/**
 * Styles that can apply and drive text.
 * None of them are required. This could be expanded to
 * have some gradients etc.
 * The font could be expanded to include a desired family and
 * a list of alternatives.
 *
 */
interface TextStyle : DrawableStyle {
    /**
     * The system legible name of the font.
     * This could be a member of a list.
     * This may not be needed. If used, a list of alternatives
     * could be given.
     */
    var font: String

    /**
     * The size of the text in user-space units.
     */
    var textSize: Float

    /**
     * The alignment of the text.
     */
    val alignment: TextAlignment
}
