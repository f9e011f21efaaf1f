package agi.dynamicyield.model

import kotlinx.serialization.Serializable

/**
 * This entity models the product data to be consumed by the recommendations.
 */
@Serializable
data class RecommendationProductData(
    val url: String,
    val image_url: String,
    val name: String
)
