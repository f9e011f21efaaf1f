/*
 * Account item where inCollections is read from the JSON key in_collections.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class UserAccountItemDto(
    @SerializedName("in_collections")
    val inCollections: Boolean,
    val subscriptions: List<SubscriptionDto>
)
