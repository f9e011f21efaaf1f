/*
 * Drives one WebView for the talkie page. load enables JavaScript and registers AppInterface as
 * "app" before loading the URL, so the page's callbacks are in place when it runs. unload reverses
 * this, and evaluateJavascript sends a script and ignores its result.
 */
package com.renlavan.talkies

import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

class TalkieWebViewAdapter(private val webView: WebView, private val delegate: TalkieWebViewDelegate) {
    fun load(url: String) {
        Log.d("TalkieWebView", "load(\"$url\")")
        setupWebView()
        webView.loadUrl(url)
    }

    fun unload() {
        webView.run {
            // Removing a JavaScript interface only takes effect from the next page load, which the
            // about:blank load below provides.
            removeJavascriptInterface("app")
            stopLoading()
            visibility = View.INVISIBLE
            loadUrl("about:blank")
            onPause()
        }
    }

    fun evaluateJavascript(script: String) {
        webView.evaluateJavascript(script, null)
    }

    fun simulateUserInteraction() {
        webView.run {
            // Sends a down/up pair at (10, 10), then a second pair after 10 ms. That makes two
            // taps and blocks the caller for about 20 ms.
            dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10.0f, 10.0f, 0))
            dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10.0f, 10.0f, 0))
        }
        Thread.sleep(10)
        webView.run {
            dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10.0f, 10.0f, 0))
            dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10.0f, 10.0f, 0))
        }
        Thread.sleep(10)
    }

    private fun setupWebView() {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(AppInterface(delegate), "app")
        webView.webViewClient = DebugWebViewClient()
    }
}
