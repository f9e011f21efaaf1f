/*
 * Mutable fill colour, stroke colour and stroke width settings.
 */
package agi.product.vpc

interface DrawableStyle {
    var fillColor: ColorInfo
    var strokeColor: ColorInfo
    var strokeWidth: Float
}
