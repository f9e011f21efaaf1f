/*
 * Computes a rendering density in dpi from the device's screen density and screen size class.
 * adjustedDensity first caps the display density at 320. It then moves the value up one step
 * through adjustedTabletDensity for extra-large screens, and for large screens only when the
 * product name matches isSmallTablet.
 */
package agi.cac.product

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import java.util.Locale
import kotlin.math.min

object RenderUtils {
    fun adjustedDensity(context: Context): Int {
        // Density is capped at 320 dpi; tablets are raised one density step
        var adjustedDensity = 0
        adjustedDensity += context.resources.displayMetrics.densityDpi
        adjustedDensity = min(adjustedDensity, 320)

        // A density already at the cap skips the size check. For example, 160 on an XLARGE screen
        // becomes 240, and 480 is capped to 320 and stays there.
        if (adjustedDensity != 320) {
            when (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
                Configuration.SCREENLAYOUT_SIZE_LARGE -> if (isSmallTablet) adjustedDensity = adjustedTabletDensity(adjustedDensity)
                Configuration.SCREENLAYOUT_SIZE_XLARGE -> adjustedDensity = adjustedTabletDensity(adjustedDensity)
                else ->
                    adjustedDensity
            }
        }
        return adjustedDensity
    }

    private val isSmallTablet: Boolean
        /**
         * Lower-cases Build.PRODUCT and compares it with two exact names, or checks whether it
         * contains a third.
         */
        private get() = (Build.PRODUCT.lowercase(Locale.getDefault()) == "nookcolor" ||
                Build.PRODUCT.lowercase(Locale.getDefault()) == "blaze" ||
                Build.PRODUCT.lowercase(Locale.getDefault()).contains("kindle"))

    private fun adjustedTabletDensity(density: Int): Int {
        return when (density) {
            DisplayMetrics.DENSITY_LOW -> DisplayMetrics.DENSITY_MEDIUM
            DisplayMetrics.DENSITY_MEDIUM -> DisplayMetrics.DENSITY_HIGH
            // Only low, medium and high step up, each to the next level; any other density is
            // returned unchanged.
            DisplayMetrics.DENSITY_HIGH -> DisplayMetrics.DENSITY_XHIGH
            else -> density
        }
    }
}
