/*
 * Logs the WebView's page starts, page finishes and load failures under the tag TalkieWebView, and
 * changes nothing about how loading goes. The overloaded getLogEntry helpers turn an error,
 * request or response into a one-line string. Each override passes its text through logMessage.
 */
package com.renlavan.talkies

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class DebugWebViewClient : WebViewClient() {
    private fun getLogEntry(logEntry: WebResourceError): String = "${logEntry.errorCode}: ${logEntry.description}"

    private fun getLogEntry(logEntry: WebResourceRequest): String = "${logEntry.method} ${logEntry.url}"

    private fun getLogEntry(logEntry: WebResourceResponse): String = "${logEntry.statusCode}: ${logEntry.reasonPhrase}"

    private fun logMessage(method: String, message: String?) {
        Log.d("TalkieWebView", "$method: $message")
    }

    override fun onPageFinished(view: WebView, url: String) {
        logMessage("onPageFinished", url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        logMessage("onPageStarted", url)
    }

    override fun onReceivedError(webView: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Request and error may each be null, and a missing side prints as null. The line has the
        // shape "GET <url>" -> <errorCode>: <description>.
        logMessage("onReceivedError", "\"${request?.let { getLogEntry(it) }}\" -> ${error?.let { getLogEntry(it) }}")
    }

    override fun onReceivedHttpError(webView: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // Same layout as onReceivedError, with the HTTP status code and reason phrase on the
        // right.
        logMessage("onReceivedHttpError", "\"${request?.let { getLogEntry(it) }}\", ${errorResponse?.let { getLogEntry(it) }}")
    }
}
