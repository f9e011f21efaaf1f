/*
 * Properties variant named "sync-cart"; carries the required cart list with a value, currency
 * being optional.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sync-cart")
data class SyncCartProperties(
    val dyType: String = "sync-cart-v1",
    val value: Float,
    val currency: String? = null,
    val cart: List<CartItem>,
) : Properties()
