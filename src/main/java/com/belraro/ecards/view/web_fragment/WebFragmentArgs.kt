/*
 * Holds WebFragment's navigation arguments and converts them to and from a Bundle; webUrl is
 * required and title defaults to empty.
 */
package com.belraro.ecards.view.web_fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for [WebFragment].
 */
data class WebFragmentArgs(
    val webUrl: String,
    val title: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("webUrl", this.webUrl)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebFragmentArgs {
            // Set before reading, so the bundle's values unpack with this class's class loader.
            bundle.classLoader = WebFragmentArgs::class.java.classLoader
            val __webUrl = requireNotNull(bundle.getString("webUrl")) {
                "Required argument \"webUrl\" is missing and does not have an android:defaultValue"
            }
            // A missing title key falls back to empty, but a title key present with a null value
            // throws.
            val __title = if (bundle.containsKey("title")) requireNotNull(bundle.getString("title")) {
                "Argument \"title\" is marked as non-null but was passed a null value."
            } else ""
            return WebFragmentArgs(webUrl = __webUrl, title = __title)
        }
    }
}
