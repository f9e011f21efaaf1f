/*
 * Maps normalized font names to FontInfo, so lookups ignore case, folder, extension and
 * separators.
 */
package agi.product.vpc.font

class FontInfoCache {
    internal val fontInfoMap = mutableMapOf<String, FontInfo>()

    operator fun get(key: String?): FontInfo? = key?.let { fontInfoMap[key.normalize()] }
    operator fun set(key: String, value: FontInfo) = run { fontInfoMap[key.normalize()] = value }
    operator fun contains(key: String): Boolean = fontInfoMap.containsKey(key.normalize())

    fun clear() {
        fontInfoMap.clear()
    }

    /**
     * A live view that lists a FontInfo once per key, so shared fonts appear repeatedly.
     */
    val cachedFonts: Collection<FontInfo>
        get() = fontInfoMap.values
}
