/*
 * Describes a text symbol: its size, the range of text sizes, the default style, font and color,
 * and the fonts and colors on offer.
 */
package agi.product.vpc

import agi.product.vpc.font.FontInfo

interface Message : Symbol {
    val size: NativeSize

    val minimumTextSize: Float

    val defaultTextSize: Float

    val maximumTextSize: Float

    val defaultTextStyle: TextStyle

    val defaultFont: FontInfo

    val defaultColor: ColorInfo

    val availableColors: List<ColorInfo>

    val availableFonts: List<FontInfo>
}
