/*
 * Serializable purchase event properties: order value, optional currency and transaction id, plus
 * the cart items bought.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Names this subtype when Properties values are encoded polymorphically.
 */
@SerialName("purchase")
@Serializable
public data class PurchaseProperties(
    val dyType: String = "purchase-v1",
    val value: Float,
    val currency: String? = null,
    val uniqueTransactionId: String? = null,
    val cart: List<CartItem>
) : Properties()
