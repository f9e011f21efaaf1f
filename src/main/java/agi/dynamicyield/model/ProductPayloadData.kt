/*
 * Carries product fields as a serializable DynamicPayloadData subtype.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Polymorphic serialization tags this subtype as Product.
 */
@Serializable
@SerialName("Product")
data class ProductPayloadData(
    val sku: String,
    val url: String,
    val text: String,
    val image_url: String,
) : DynamicPayloadData()
