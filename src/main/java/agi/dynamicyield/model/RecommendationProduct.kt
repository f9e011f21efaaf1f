package agi.dynamicyield.model

import kotlinx.serialization.Serializable

/**
 * This entity models a recommended product.
 */
@Serializable
data class RecommendationProduct(
    val sku: String,
    val productData: RecommendationProductData
)
