/*
 * Extends TalkieWebViewController so that each load first installs a WebChromeClient, then runs
 * the base load. That client forwards page console messages to a SimpleLog and routes file-chooser
 * requests through a PhotoCallback.
 */
package com.belraro.ecards.view.card_details

import agi.util.SimpleLog
import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.renlavan.model.Talkie
import com.renlavan.talkies.TalkieWebViewController
import com.renlavan.talkies.TalkieWebViewDelegate

class BMATalkieWebViewController(
    val webView: WebView,
    delegate: TalkieWebViewDelegate,
    @Suppress("SameParameterValue") baseUrl: String
) : TalkieWebViewController(webView, delegate, baseUrl) {

    private val log = SimpleLog("TalkieWebView")

    override fun load(talkie: Talkie) {
        // The client is assigned before super.load, so it is in place before the base load runs;
        // each load replaces it with a new object.
        webView.webChromeClient = object : WebChromeClient() {
            // Returning true marks the console message as handled.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                log.info("console.log(\"${consoleMessage.message()}\")")
                return true
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Drop any pending picker before starting a new one
                photoCallback?.unregister()
                // The !! throws if the WebView passed in is null.
                photoCallback = PhotoCallback(webView?.context!!, filePathCallback)

                photoCallback?.launch(fileChooserParams)
                return true
            }

        }

        super.load(talkie)
    }

    /**
     * Holds the most recent picker so the next chooser request can unregister it first; it stays
     * set after launch.
     */
    var photoCallback: PhotoCallback? = null

}
