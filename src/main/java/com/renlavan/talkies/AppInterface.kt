/*
 * Receives callbacks from the page's JavaScript and forwards each one to the matching
 * TalkieWebViewDelegate method. Every entry point goes through run, so each call returns to
 * JavaScript as soon as its coroutine is launched, before the delegate has run. onProductLoaded
 * first parses its JSON argument.
 */
package com.renlavan.talkies

import android.webkit.JavascriptInterface
import com.renlavan.controller.nullSafe
import com.renlavan.util.getMainScope
import kotlinx.coroutines.launch

class AppInterface(val delegate: TalkieWebViewDelegate) {
    @JavascriptInterface
    fun onProductLoaded(capabilities: String) {
        run {
            // Parsing happens inside the launched block, so bad JSON fails in the coroutine under
            // nullSafe and not in the JavaScript call.
            delegate.productLoaded(parseCapabilities(capabilities))
        }
    }

    @JavascriptInterface
    fun onPhotoChanged() {
        run {
            delegate.photoChanged()
        }
    }

    @JavascriptInterface
    fun onPreviewComplete() {
        run {
            delegate.previewComplete()
        }
    }

    @JavascriptInterface
    fun onSendReady(pickupUrl: String) {
        run {
            delegate.sendReady(pickupUrl)
        }
    }

    @JavascriptInterface
    fun onSendError(message: String) {
        run {
            delegate.sendError(message)
        }
    }

    // JavaScript interface calls arrive off the main thread; hand them to the main scope
    private fun run(action: () -> Unit) {
        getMainScope().launch {
            nullSafe(action)
        }
    }
}
