/*
 * Drives a product page shown in a WebView. It builds the page URL from a talkie's id and optional
 * customization id, then sends commands to the page as JavaScript strings through an adapter that
 * also holds the delegate. Text is turned into JSON before it is spliced into a script.
 * prepareSend first fetches a storage token and customization id from the server on the main
 * scope, and runs its script only when both come back.
 */
package com.renlavan.talkies

import android.webkit.WebView
import com.renlavan.model.Talkie
import com.renlavan.model.TalkieText
import com.renlavan.util.getMainScope
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

open class TalkieWebViewController (
    webView: WebView,
    delegate: TalkieWebViewDelegate,
    val baseUrl: String,
) {
    /**
     * Every load, unload and script call in this class goes through this adapter.
     */
    private val adapter = TalkieWebViewAdapter(webView, delegate)

    open fun load(talkie: Talkie) {
        loadUsingQueryParameters(talkie)
    }

    private fun loadUsingQueryParameters(talkie: Talkie) {
        val customizationId = talkie.customizationId
        // With id 7 and customization id "abc", the URL ends in
        // talking?prodId=7&custId=abc&customizationId=abc, so the same value fills both
        // parameters.
        if (customizationId == null) {
            adapter.load("${baseUrl}/talking?prodId=${talkie.id}")
        } else {
            adapter.load("${baseUrl}/talking?prodId=${talkie.id}&custId=${customizationId}&customizationId=${customizationId}")
        }
    }

    fun unload() {
        adapter.unload()
    }

    fun launchPhotoPicker() {
        adapter.simulateUserInteraction()
        adapter.evaluateJavascript("agi.mobile.product.launchPhotoPicker()")
    }

    fun changeVoice(voice: TalkieVoice) {
        adapter.evaluateJavascript("agi.mobile.product.changeVoice(${voice.id})")
    }

    fun preview() {
        adapter.evaluateJavascript("agi.mobile.product.preview({})")
    }

    fun preview(text: String) {
        val textCustomization = TalkieText(text)
        adapter.evaluateJavascript(
            "agi.mobile.product.preview(${Json.encodeToString(textCustomization)})"
        )
    }

    fun saveCustomizations(text: String) {
        // Becomes the JSON object {"message": text}. The personalizations are updated before
        // saveCustomizations runs in the same script.
        val textCustomization = mapOf("message" to text)
        adapter.evaluateJavascript(
            "agi.mobile.product.updatePersonalizations(${Json.encodeToJsonElement(textCustomization)}); agi.mobile.product.saveCustomizations()"
        )
    }

    /**
     * Callers can wait on or cancel the returned Job. The storage label serves the early return
     * below.
     */
    fun prepareSend(text: String): Job = getMainScope().launch storage@
    {
        val pair = generateStorageInfo()
        // No script runs when the server response lacks either field.
        if (pair == null) {
            return@storage
        }
        val (token, customizationId) = pair
        val textCustomization = mapOf("message" to text)
        adapter.evaluateJavascript(
            "agi.mobile.product.prepareSend(${Json.encodeToJsonElement(textCustomization)}, \"$token\", \"$customizationId\")"
        )
    }

    // Asks the server for a storage token and customization id; null if either is missing.
    private suspend fun generateStorageInfo(): Pair<String, String>? {
        // Each call makes a new client, and use closes it. A body that is not a JSON object makes
        // the parsing below fail.
        val responseText = HttpClient().use { client -> client.post("${baseUrl}/util/storage").body<String>() }
        val storageProperties = Json.parseToJsonElement(responseText).jsonObject
        val token = storageProperties["token"]?.jsonPrimitive?.content
        val customizationId = storageProperties["customization_id"]?.jsonPrimitive?.content
        return if ((token == null) || (customizationId == null)) null else Pair(token, customizationId)
    }
}
