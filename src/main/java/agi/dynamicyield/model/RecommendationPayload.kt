/*
 * Wraps recommendation data as a serializable Payload subtype.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serial name that selects this subtype in polymorphic Payload encoding.
 */
@SerialName("RECS")
@Serializable
public data class RecommendationPayload(
    val data: RecommendationPayloadData
) : Payload()
