/*
 * Link data parsed from JSON, where the checkout URL comes from the key "gift-checkout" and may be
 * null.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class Rels (
    val details: List<String>,
    @SerializedName("gift-checkout")
    val checkoutUrl: String?
)
