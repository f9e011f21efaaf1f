/*
 * Resolves font names to FontInfo through a cache and a table of asset paths, and both live in the
 * companion object, so every instance shares them. A missing name's normalized form picks a path,
 * the asset becomes a Typeface cached under the name and the path, and the handlers then add the
 * font's internal names.
 */
package agi.product.vpc.font

import android.content.res.AssetManager
import android.graphics.Typeface
import android.util.Log

import java.io.IOException
import java.util.Locale

/**
 * Loads and caches font information from asset files.
 *
 * Supports TrueType (TTF) and CFF (OTF) font formats.
 */
class FontLoader(private val assetManager: AssetManager? = null) {
    fun getFontInfo(name: String): FontInfo? {
        val info = cache[name]
        return if (info == null && assetManager != null) loadFont(name) else info
    }

    fun loadDefaultFonts() {
        for ((name, path) in defaultFontPaths) {
            loadFont(name, path)
        }
    }

    fun loadFont(name: String): FontInfo? {
        // Check if the font is already loaded
        val fontInfo = cache[name]
        if (fontInfo != null) return fontInfo

        // Check if there's a default path for the given font name
        val path = defaultFontPaths[name.normalize()] ?: return null
        return loadFont(name, path)
    }

    internal fun loadFont(name: String, path: String): FontInfo? {
        // Path keys normalize to the bare file name, so another name for an already loaded file
        // hits here. After "cacpinafore" is loaded, loading "pinafore" with the same path only
        // adds a cache entry.
        val info = cache[path]
        if (info != null) {
            if (name !in cache) cache[name] = info
            return info
        }
        // An IOException or RuntimeException from a handler is also caught here after the name and
        // path were cached, so null can be returned while the font stays cached.
        return try {
            val typeface = Typeface.createFromAsset(assetManager, path)
            loadFont(name, path, typeface)
        } catch (e: RuntimeException) {
            Log.e("VPC FontLoader", "Error creating typeface", e)
            null
        } catch (e: IOException) {
            Log.e("VPC FontLoader", "Error reading font", e)
            null
        }
    }

    private fun loadFont(name: String, path: String, typeface: Typeface): FontInfo {
        val fontInfo = FontInfo(name, typeface)
        cache[name] = fontInfo
        cache[path] = fontInfo

        // Without an asset manager no stream can be opened, so internal names are not added.
        val assetManager = assetManager ?: return fontInfo
        for (handler in FontStreamHandler.DEFAULT_HANDLERS) {
            if (handler.isValidPath(path)) {
                handler.handle(assetManager.open(path), fontInfo, cache)
            }
        }

        return fontInfo
    }

    companion object {
        internal val cache = FontInfoCache()

        val defaultFontPaths = mutableMapOf<String, String>()

        fun register(name: String, path: String) = run { defaultFontPaths[name.normalize()] = path }

        fun registerAlias(name: String, existing: String): Boolean {
            val path = defaultFontPaths[existing.normalize()]
            return if (path == null) {
                false
            } else {
                register(name, path)
                true
            }
        }
    }
}

internal fun String.normalize(): String {
    // Keeps the last path segment, then strips .ttf or .otf, the separators and case, so
    // "fonts/Lasko-Medium.ttf" becomes "laskomedium".
    var n = this.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().last()
    if (n.endsWith(".ttf") || n.endsWith(".otf")) {
        n = n.substring(0, n.lastIndexOf("."))
    }
    n = n.replace("[-_ ]".toRegex(), "")
    return n.lowercase(Locale.getDefault())
}
