/*
 * Serializable event properties registered under the name "application"; dyType defaults to
 * "add-to-cart-v1", while currency and cart may be omitted as null.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("application")
data class ApplicationProperties (
    val dyType: String = "add-to-cart-v1",
    val value: Float,
    val currency: String? = null,
    val productId: String,
    val quantity :Int,
    val cart : List<CartItem>? = null
) : Properties()
