/*
 * Serializable pairing of a store id with its day-part string.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
data class Store(
    val id: String,
    val dayPart: String
) {
    companion object ;
}
