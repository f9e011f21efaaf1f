package agi.dynamicyield.model

import kotlinx.serialization.Serializable

/**
 * Variation ids to preview instead of the live ones.
 */
@Serializable
data class Preview(
    val ids: List<String>
)
