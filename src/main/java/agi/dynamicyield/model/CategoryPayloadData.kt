/*
 * DynamicPayloadData variant whose serial name is "Category"; property names, image_url included,
 * match the JSON keys.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Category")
data class CategoryPayloadData(
    val url: String,
    val text: String,
    val image_url: String,
) : DynamicPayloadData()
