/*
 * Decodes selection-data JSON text into a SmashUp and a map of customizations keyed by string. The
 * work runs on the Default dispatcher, and the callback is then called on the caller's own
 * context.
 */
package com.renlavan.model.serialization

import com.renlavan.model.Customization
import com.renlavan.model.SmashUp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

private val selectionDataJson = Json { ignoreUnknownKeys = true }

/** Parses selection data off the main thread; [id] stands in for a missing "id". */
suspend fun parseSelectionDataSuspend(
    id: String,
    data: String,
    callback: (Pair<SmashUp, LinkedHashMap<String, Customization>>) -> Unit,
) {
    val result = withContext(Dispatchers.Default) {
        // jsonObject throws IllegalArgumentException when the text parses to something other than
        // a JSON object.
        val json = selectionDataJson.parseToJsonElement(data).jsonObject
        // The map plus operation lets the right side win, so an id already in the data overrides
        // the given id.
        selectionDataJson.decodeFromJsonElement(
            SelectionData.serializer(),
            JsonObject(mapOf("id" to JsonPrimitive(id)) + json)
        ).parse()
    }
    callback(result)
}
