/*
 * Feature switches for login providers and e-card sharing channels, plus a minimum client version
 * string, filled by Gson.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each dotted key as one literal name, not as a nested path.
 */
data class ECardFlagsItemDto(

    @SerializedName("authentication.facebook") val facebook: Boolean,

    @SerializedName("authentication.google") val google: Boolean,

    @SerializedName("authentication.apple") val apple: Boolean,

    @SerializedName("ecards.copy") val copy: Boolean,

    @SerializedName("ecards.twitter") val twitter: Boolean,

    @SerializedName("ecards.sms") val sms: Boolean,

    @SerializedName("ecards.giftcards") val giftcards: Boolean,

    @SerializedName("ecards.email") val email: Boolean,

    @SerializedName("minimum_client_version") val minimumClientVersion: String,

    @SerializedName("ecards.chatgpt_form") val chatGpt: Boolean,
)
