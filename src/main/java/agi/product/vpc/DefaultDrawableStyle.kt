/*
 * Data class DrawableStyle with a mutable fill colour, stroke colour and stroke width.
 */
package agi.product.vpc

data class DefaultDrawableStyle(
    override var fillColor: ColorInfo,
    override var strokeColor: ColorInfo,
    override var strokeWidth: Float
): DrawableStyle
