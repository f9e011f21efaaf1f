/*
 * Wraps a WebView and loads product pages with JavaScript enabled. When the debug flag is on, it
 * also attaches the logging clients and logs each load call.
 */
package agi.product.web

import agi.util.SimpleLog
import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.annotation.MainThread

class ProductWebViewAdapter(private val webView: WebView) {
    private val log = SimpleLog("ProductWebView")

    @MainThread
    fun load(url: String) {
        if (isDebug())
            log.debug("load(\"$url\")")
        // Setup runs on every load call, so the settings and the debug clients are applied again
        // each time.
        setupWebView()
        webView.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView.settings.javaScriptEnabled = true

        // When the flag is off, the existing clients are left as they are.
        if (isDebug()) {
            webView.webChromeClient = DebugWebChromeClient(log)
            webView.webViewClient = DebugWebViewClient(log)
        }
    }
}
