package agi.dynamicyield.model

import kotlinx.serialization.Serializable

/**
 * The payload of a [Variation], told apart by its `type` (`RECS`, `CUSTOM_JSON`).
 */
@Serializable
sealed class Payload
