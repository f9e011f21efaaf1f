/*
 * Purchase payload, a Properties subtype, holding a value, cart items, and an optional currency
 * and transaction id.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("submission")
data class SubmissionProperties(
    val dyType: String = "purchase-v1",
    val value: Float,
    val currency: String? = null,
    val uniqueTransactionId: String? = null,
    val cart: List<CartItem>
) : Properties() {
    companion object ;
}
