/*
 * A serializable cart line: product id, quantity and item price.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
data class CartItem(
    val productId: String,
    val quantity: Int,
    val itemPrice: Float
)
