/*
 * Parses TrueType data with FontBox and stores the given FontInfo under names read from the font's
 * naming table, so those names reach the same typeface.
 */
package agi.product.vpc.font

import java.io.InputStream

import org.apache.fontbox.ttf.TTFParser
import org.apache.fontbox.ttf.TrueTypeFont
import org.apache.pdfbox.io.RandomAccessReadBuffer

internal class TTFHandler : FontStreamHandler {
    override fun isValidPath(path: String): Boolean = path.endsWith("ttf")

    override fun handle(stream: InputStream, fontInfo: FontInfo, fontInfoCache: FontInfoCache) {
        val font = TTFParser().parse(RandomAccessReadBuffer(stream))
        for (name in getNames(font)) fontInfoCache[name] = fontInfo
    }

    /**
     * Collects the strings of records with name ID 1, 4 or 6, and the set drops any repeated
     * strings.
     */
    private fun getNames(ttf: TrueTypeFont): Set<String> = buildSet {
        for (record in ttf.naming.nameRecords) {
            when (record.nameId) {
                1, 4, 6 -> add(record.string)
            }
        }
    }
}
