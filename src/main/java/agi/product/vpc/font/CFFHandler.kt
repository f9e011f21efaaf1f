/*
 * Parses CFF font data with FontBox and stores the given FontInfo under the name of every font
 * found, so those internal names also resolve in the cache.
 */
package agi.product.vpc.font

import java.io.InputStream

import org.apache.fontbox.cff.CFFFont
import org.apache.fontbox.cff.CFFParser
import org.apache.pdfbox.io.RandomAccessReadBuffer

internal class CFFHandler : FontStreamHandler {
    override fun isValidPath(path: String): Boolean = path.endsWith("otf")

    override fun handle(stream: InputStream, fontInfo: FontInfo, fontInfoCache: FontInfoCache) {
        val fonts: List<CFFFont> = CFFParser().parse(RandomAccessReadBuffer(stream))
        for (font in fonts) fontInfoCache[font.name] = fontInfo
    }
}
