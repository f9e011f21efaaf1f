/*
 * Properties variant named "remove-from-cart": the removed product, its quantity and value, with
 * an optional currency and an optional cart list.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("remove-from-cart")
data class RemoveFromCartProperties(
    val dyType: String = "remove-from-cart-v1",
    val value: Float,
    val currency: String? = null,
    val productId: String,
    val quantity: Int,
    val cart: List<CartItem>? = null,
) : Properties()
