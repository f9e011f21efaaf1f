/*
 * Exposes a text bin as the Message symbol that message instances draw from. It supplies fonts,
 * colour, text size limits, default style and an id. The properties read the bin on each access
 * instead of caching, and the font properties create a new FontLoader on each call.
 */
package agi.product.vpc.io.creatacard

import agi.product.vpc.ColorInfo
import agi.product.vpc.DefaultTextStyle
import agi.product.vpc.ElementVisitor
import agi.product.vpc.Image
import agi.product.vpc.Message
import agi.product.vpc.NativeSize
import agi.product.vpc.Primitive
import agi.product.vpc.TextStyle
import agi.product.vpc.font.FontInfo
import agi.product.vpc.font.FontLoader
import agi.product.vpc.font.loadCreatacardFonts

class CreatacardManifestConvertToMessageInstanceMessageClosure internal constructor(private val bin: TextBin) : Message {

    override val size: NativeSize
        get() = bin.rect.size

    override val defaultFont: FontInfo
        get() {
            // Requires bin.font to be set and loadable; a null font, or a failed load, throws
            // instead of falling back.
            val loader = FontLoader()
            return loader.loadFont(bin.font!!)!!
        }

    override val availableFonts: List<FontInfo>
        get() {
            // Entries that fail to load are dropped, so the result can be shorter than bin.fonts.
            // An empty bin list falls back to the loader's Creatacard font set.
            return if (bin.fonts.size > 0) {
                val loader = FontLoader()
                bin.fonts.mapNotNull { loader.loadFont(it) }
            } else {
                FontLoader.loadCreatacardFonts()
            }
        }

    override val defaultColor: ColorInfo
        get() = ColorInfo(bin.color!!)

    override val availableColors: List<ColorInfo>
        get() = TODO("Not yet implemented")

    override val defaultTextSize: Float
        get() = bin.textSize

    override val minimumTextSize: Float
        get() = bin.minSize

    override val maximumTextSize: Float
        get() = bin.maxSize

    /**
     * Message instances use this style for their default text, so bin.font and bin.color must be
     * non-null before text is first read.
     */
    override val defaultTextStyle: TextStyle
        get() = DefaultTextStyle(
            bin.font!!,
            bin.textSize,
            bin.horizontalAlignment,
            ColorInfo(bin.color!!),
            ColorInfo(0),
            0f
        )

    /**
     * Locked bins report "static" and unlocked ones "message".
     */
    override val id: String
        get() = if (bin.locked) "static" else "message"

    override val primitive: Primitive
        get() = TODO("Not yet implemented")

    override val thumbnail: Image
        get() = TODO("Not yet implemented")

    override fun <T : Any?> accept(visitor: ElementVisitor<T>): T {
        return visitor.visit(this)
    }

}
