/*
 * Logs page-load progress and load errors from a WebView at debug level. Each callback builds a
 * short text and passes it to logMessage. Private extension functions format the request, error
 * and response objects.
 */
package agi.product.web

import agi.util.SimpleLog
import android.graphics.Bitmap
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi

class DebugWebViewClient(private val log: SimpleLog) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        logMessage("onPageFinished", url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        logMessage("onPageStarted", url)
    }

    override fun onReceivedError(webView: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Null arguments appear as the text "null", because the values are read through safe calls
        // inside string templates.
        logMessage("onReceivedError", "\"${request?.getLogEntry()}\" -> ${error?.getLogEntry()}")
    }

    override fun onReceivedHttpError(webView: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        logMessage("onReceivedHttpError", "\"${request?.getLogEntry()}\", ${errorResponse?.getLogEntry()}")
    }

    /**
     * Every entry takes the form "callbackName: detail".
     */
    private fun logMessage(method: String, message: String) {
        log.debug("$method: $message")
    }

    /**
     * Example entry: errorCode -2 with description "net::ERR_NAME_NOT_RESOLVED" gives "-2:
     * net::ERR_NAME_NOT_RESOLVED".
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun WebResourceError.getLogEntry() =
        "$errorCode: $description"

    @RequiresApi(Build.VERSION_CODES.N)
    private fun WebResourceRequest.getLogEntry() =
        "$method $url"

    /**
     * Example: a 404 response with reason "Not Found" gives "404: Not Found".
     */
    private fun WebResourceResponse.getLogEntry() =
        "$statusCode: $reasonPhrase"
}
