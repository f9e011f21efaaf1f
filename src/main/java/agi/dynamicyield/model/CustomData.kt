/*
 * Serializable payload holding one required title string.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomData(
    val title: String
)
