package agi.product.vpc.font

import java.io.InputStream

/**
 * Handles loading fonts from a file stream and making sure they are added to a font cache.
 */
interface FontStreamHandler {
    fun isValidPath(path: String): Boolean
    fun handle(stream: InputStream, fontInfo: FontInfo, fontInfoCache: FontInfoCache)

    companion object {
        // Paths are matched by suffix without the dot, and every handler that matches runs.
        val DEFAULT_HANDLERS = listOf(TTFHandler(), CFFHandler())
    }
}
