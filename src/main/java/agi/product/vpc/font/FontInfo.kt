/*
 * Pairs a font name with the Android Typeface loaded for it.
 */
package agi.product.vpc.font

import android.graphics.Typeface

data class FontInfo(
    val name: String,
    val typeface: Typeface,
)
