/*
 * Provides default font, color and text-size values for personalization; the font falls back to
 * Typeface.DEFAULT when the bundled font resource cannot be loaded.
 */
package com.belraro.ecards.view.personalize_cac.utils

import agi.product.vpc.ColorInfo
import agi.product.vpc.font.FontInfo
import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.belraro.ecards.R

internal fun defaultFontInfo(context: Context): FontInfo {
    return FontInfo("", ResourcesCompat.getFont(context, R.font.museo_sans_300) ?: Typeface.DEFAULT)
}

internal fun defaultCacColor() = ColorInfo("#707070")
internal fun defaultTextSize() = 14f
