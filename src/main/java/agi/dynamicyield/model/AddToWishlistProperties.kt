package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payload for the `add-to-wishlist-v1` event.
 */
@Serializable
@SerialName("add-to-wishlist")
data class AddToWishlistProperties(
    val dyType: String = "add-to-wishlist-v1",
    val productId: String,
    val size: String? = null,
) : Properties()
