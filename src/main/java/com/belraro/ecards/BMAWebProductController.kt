/*
 * Acts as the StaticWebProductDelegate of its own controller, building preview URLs on the given
 * host, and adds a companion extension that plays a product's preview full screen. That extension
 * gets the environment repository through a Hilt entry point, shows a full-screen dialog holding a
 * new WebView, and starts the preview there.
 */
package com.belraro.ecards

import agi.appbase.util.Base64Fetcher
import agi.product.web.static_.StaticWebProductController
import agi.product.web.static_.StaticWebProductDelegate
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import dagger.hilt.android.EntryPointAccessors

/** A regular (static web) e-card shown in [webView] from the preview host [previewUrl]. */
class BMAWebProductController(webView: WebView, private val previewUrl: String) : StaticWebProductDelegate {

    val controller = StaticWebProductController(webView, this)

    /**
     * Folds each personalization onto the base query: product 7 with {name: "Ann Lee"} yields
     * previewUrl/preview?prodId=7&name=Ann%20Lee. Keys are appended as they are, values through
     * toString and Uri.encode.
     */
    override fun generatePreviewUrl(productId: String, personalizations: Map<String, Any?>): String =
        personalizations.entries.fold("$previewUrl/preview?prodId=$productId") { url, (key, value) ->
            "$url&$key=${Uri.encode(value.toString())}"
        }

    companion object
}

/** Plays the product's web preview in a full-screen dialog; back closes it. */
fun BMAWebProductController.Companion.launchPreviewInFullScreen(context: Context, productId: String) {
    val envRepo = EntryPointAccessors.fromApplication(
        context.applicationContext, Base64Fetcher.EnvRepoEntryPoint::class.java
    ).getEnvRepo()
    val webView = WebView(context)
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
        setContentView(webView)
        setOnDismissListener { webView.destroy() }
        show()
    }
    BMAWebProductController(webView, envRepo.getPreviewUrl()).controller.preview(productId)
}
