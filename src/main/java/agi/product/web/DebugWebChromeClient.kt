/*
 * Sends each JavaScript console message from the page to the given log at info level.
 */
package agi.product.web

import agi.util.SimpleLog
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class DebugWebChromeClient(private val log: SimpleLog) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        log.info("console.log(\"${consoleMessage.message()}\")")
        // Returning true marks the message as handled by this client.
        return true
    }
}
