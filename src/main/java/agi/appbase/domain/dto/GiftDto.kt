/*
 * Gson model of a gift record. SerializedName maps each snake_case JSON key onto a camelCase
 * property, and partner_merchant_name lands in merchantName.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field except partnerId is nullable, so absent keys leave them null. paymentSessionId is a
 * Long, openingBalance a Float, and the rest are strings.
 */
data class GiftDto(
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("partner_price")
    val partnerPrice: String?,
    @SerializedName("partner_order_id")
    val partnerOrderId: String?,
    @SerializedName("partner_claim_code")
    val partnerClaimCode: String?,
    @SerializedName("partner_name")
    val partnerName: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("partner_merchant_name")
    val merchantName: String?,
    @SerializedName("payment_session_id")
    val paymentSessionId: Long?,
    @SerializedName("partner_id")
    val partnerId: Long,
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("opening_balance")
    val openingBalance: Float?
)
