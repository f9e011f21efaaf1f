/*
 * Serializable wrapper whose single dy string is required when decoding.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
data class Session(
    val dy: String
)
