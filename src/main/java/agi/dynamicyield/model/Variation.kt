package agi.dynamicyield.model

import kotlinx.serialization.Serializable

/**
 * The [Variation] data class represents a single experience variation in the A/B Test.
 *
 * @property id The variation ID.
 * @property payload The variation payload.
 */
@Serializable
data class Variation(val id: Long, val payload: Payload)
