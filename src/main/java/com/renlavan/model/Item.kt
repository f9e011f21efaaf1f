/*
 * Wraps one raw JSON object as a serializable data class.
 */
package com.renlavan.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class Item(
    val item: JsonObject,
)
