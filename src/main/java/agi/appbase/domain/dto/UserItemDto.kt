/*
 * Gson model of a user item that maps snake_case JSON keys to camelCase fields, which toUser turns
 * into a User.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

/**
 * The type field stays a raw string until toUser resolves it.
 */
data class UserItemDto(
    @SerializedName("id") val id: Long,
    @SerializedName("email") val email: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("birth_day") val birthDay: Int,
    @SerializedName("birth_month") val birthMonth: Int,
    @SerializedName("type") val type: String,
    @SerializedName("billing_address") val billingAddress: BillingAddressDto,
    @SerializedName("notifications") val notifications: UserNotificationsDto
)
