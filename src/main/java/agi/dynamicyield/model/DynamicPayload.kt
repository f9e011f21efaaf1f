/*
 * Payload subtype that carries one DynamicPayloadData.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName

/**
 * Serial name CUSTOM_JSON identifies this class in serialized form.
 */
@SerialName("CUSTOM_JSON")
@kotlinx.serialization.Serializable
data class DynamicPayload(
    val data: DynamicPayloadData
) : Payload()
