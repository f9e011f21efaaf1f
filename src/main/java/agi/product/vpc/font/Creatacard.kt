/*
 * Registers a fixed set of bundled card fonts in FontLoader's shared path table and loads them as
 * FontInfo values. registerCreatacardFonts must run before loadCreatacardFonts, because loading
 * only finds names that are already registered.
 */
package agi.product.vpc.font

import agi.product.vpc.androidContext

import android.content.res.AssetManager

private val fontMap = mapOf(
    "AGISans" to "fonts/AGISans.ttf",
    "AGIserif" to "fonts/AGIserif.ttf",
    "AGITypewriter" to "fonts/AGITypewriter.ttf",
    "Amaze" to "fonts/AmazeNormal.ttf",
    "BriskExtended" to "fonts/BriskExtendedNormal.ttf",
    "ErinB" to "fonts/ErinB.ttf",
    "FrancisGothic" to "fonts/FrancisGothicNormal.ttf",
    "FrancisGothicReduced" to "fonts/FrancisGothicReducedNormal.ttf",
    "Fusi" to "fonts/FusiNormal.ttf",
    "CACFuturaCasualBold" to "fonts/CACFuturaCasualBold.ttf",
    "Geo" to "fonts/GeoNormal.ttf",
    "Handwriting" to "fonts/Handwriting.ttf",
    "Homespun_AGI" to "fonts/HomespunAGI.ttf",
    "Hucklebuck" to "fonts/Hucklebuck.ttf",
    "LadyScript" to "fonts/LadyScript.ttf",
    "Lasko" to "fonts/Lasko-Medium.ttf",
    "LazyDaze_AGI" to "fonts/LazyDazeAGI.ttf",
    "Linet_AGI" to "fonts/LinetAGI.ttf",
    "Lovebirds" to "fonts/Lovebirds.ttf",
    "Milli" to "fonts/Milli.ttf",
    "CACPinafore" to "fonts/CACPinafore.ttf",
    "RebeccaAlternate_AGI" to "fonts/RebeccaAlternateAGI.ttf",
    "SnellBT" to "fonts/SnellBT-Regular.ttf",
    "WildBill" to "fonts/WildBill-Bold.ttf",
)

private val fontAliases = mapOf(
    "Brisk" to "BriskExtended",
    "Futura Casual" to "CACFuturaCasualBold",
)

fun FontLoader.Companion.registerCreatacardFonts() {
    for ((name, path) in fontMap) {
        register(name, path)
        // Extra names share the same path, so "CACPinafore" also registers "Pinafore" and
        // "Homespun_AGI" also registers "Homespun". These are stored normalized as "pinafore" and
        // "homespun".
        if (name.startsWith("CAC")) {
            register(name.removePrefix("CAC"), path)
        }
        if (name.endsWith("_AGI")) {
            register(name.removeSuffix("_AGI"), path)
        }
    }

    // This runs after the loop because registerAlias registers nothing, and returns false, when
    // its target has no path yet.
    for ((alias, name) in fontAliases) {
        registerAlias(alias, name)
    }
}

fun FontLoader.Companion.loadCreatacardFonts(): List<FontInfo> {
    return loadCreatacardFonts(androidContext.assets)
}

fun FontLoader.Companion.loadCreatacardFonts(assetManager: AssetManager): List<FontInfo> {
    val loader = FontLoader(assetManager)
    // Loads every registered path into the shared cache, not only the paths listed here.
    loader.loadDefaultFonts()

    // A font that failed to load yields null and is dropped, so the list can be shorter than
    // fontMap.
    return fontMap.mapNotNull { loader.getFontInfo(it.key) }
}
