/*
 * Data class TextStyle whose properties are all mutable except alignment.
 */
package agi.product.vpc

data class DefaultTextStyle(override var font: String,
                            override var textSize: Float,
                            override val alignment: TextAlignment,
                            override var fillColor: ColorInfo,
                            override var strokeColor: ColorInfo,
                            override var strokeWidth: Float
                            ): TextStyle {
    /**
     * Takes each field from any TextStyle, so a style can be turned into this concrete data class;
     * the ColorInfo references are reused rather than rebuilt.
     */
    constructor(style: TextStyle) :
            this(style.font,
                style.textSize,
                style.alignment,
                style.fillColor,
                style.strokeColor,
                style.strokeWidth)
}
