package agi.dynamicyield.model

import kotlinx.serialization.Serializable

/**
 * This entity models the data of a payload that works as a recommendations response.
 */
@Serializable
data class RecommendationPayloadData(
    val custom: CustomData,
    val slots: List<RecommendationProduct>
)
