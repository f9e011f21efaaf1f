/*
 * Builds media addresses for a SmashUp from its customization choices: playlist and caption
 * addresses from a path of chosen ids, a pickup address through the v2 overload, and a JSON text
 * of the selection.
 */
package com.renlavan.model

import com.renlavan.util.getMainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

open class SmashUpImpl(
    id: String,
    customizationKeys: List<String>,
    defaults: Selection,
    watermark: Boolean,
    val customizationMap: Map<String, Customization> = emptyMap(),
) : BaseSmashUp(id, customizationKeys, defaults, watermark) {

    // Every customization has its place in the path: the selected choice, else the default.
    override fun generatePlaylistInfo(callback: (SmashUpPlaylistInfo) -> Unit) {
        // Example: keys [a, b] with a selected as x and b defaulting to y give x/y; a key found in
        // neither map throws.
        val path = customizationKeys.joinToString("/") { (selection[it] ?: defaults[it])!!.id }
        val playlistUrl = "https://cdn.media.example/$id/$path/playlist.m3u8"
        val closedCaptionUrl = "https://cdn.media.example/$id/$path/english.vtt"
        // The callback is invoked from a coroutine launched on the scope that getMainScope
        // returns.
        getMainScope().launch { callback(SmashUpPlaylistInfo(playlistUrl, closedCaptionUrl)) }
    }

    override fun generatePickupUrl(callback: (String) -> Unit) {
        // When the v2 overload returns null, the callback is never called.
        generatePickupUrl("v2")?.let(callback)
    }

    /**
     * Uses the customization's websiteKey where one exists; a key with no selection maps to JSON
     * null.
     */
    override val websitePersonalization: String
        get() = JsonObject(customizationKeys.associate { key ->
            (customizationMap[key]?.websiteKey ?: key) to JsonPrimitive(selection[key]?.id)
        }).toString()
}
