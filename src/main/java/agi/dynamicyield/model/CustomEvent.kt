/*
 * Named event carrying string key-value properties, serialized as an Event subtype.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "custom" identifies this subtype when Event values are encoded polymorphically.
 */
@SerialName("custom")
@Serializable
internal data class CustomEvent(
    val name: String,
    val properties: Map<String, String>,
) : Event()
