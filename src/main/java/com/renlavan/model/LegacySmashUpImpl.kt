/*
 * Turns the inherited selection into media links and a website personalization JSON string:
 * changed selections become URL path segments, and every set selection becomes a field under its
 * website key.
 */
package com.renlavan.model

import com.renlavan.util.getMainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class LegacySmashUpImpl(
    id: String,
    customizationKeys: List<String>,
    defaults: Selection,
    watermark: Boolean,
    val websiteKeyMap: Map<String, String> = mutableMapOf(),
) : BaseSmashUp(id, customizationKeys, defaults, watermark) {

    override fun generatePlaylistInfo(callback: (SmashUpPlaylistInfo) -> Unit) {
        val params = mutableListOf<String>()
        selection.forEach { entry ->
            if (entry.value !== defaults[entry.key]) {
                entry.value?.let { params.add(it.id) }
            }
        }
        val playlistUrl = "https://cdn.media.example/$id/${params.joinToString("/")}/playlist.m3u8"
        val closedCaptionUrl = "https://cdn.media.example/$id/${params.joinToString("/")}/english.vtt"
        // The callback runs later on the main scope, after this method returns.
        getMainScope().launch { callback(SmashUpPlaylistInfo(playlistUrl, closedCaptionUrl)) }
    }

    override fun generatePickupUrl(callback: (String) -> Unit) {
        // The callback is skipped when the pickup URL is null.
        generatePickupUrl("v1")?.let(callback)
    }

    override val websitePersonalization: String
        get() {
            val personalization = mutableMapOf<String, JsonElement>()
            // A selection key missing from websiteKeyMap makes the !! throw.
            selection.forEach { entry ->
                entry.value?.let { personalization[websiteKeyMap[entry.key]!!] = JsonPrimitive(it.id) }
            }
            return JsonObject(personalization).toString()
        }
}
