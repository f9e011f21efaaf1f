/*
 * One sent e-card as Gson reads it: recipient and sender, delivery channel, status, pickup links,
 * personalizations and three timestamps.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Sender and recipient names and the pickup and delivery dates are nullable, so keys absent from
 * the JSON come through as null; status and delivery method stay raw strings.
 */
data class EcardDto(
    @SerializedName("status")
    val status: String,

    @SerializedName("to_email")
    val toEmail: String,

    @SerializedName("from_name")
    val fromName: String?,

    @SerializedName("personalizations")
    val personalizations: PersonalizationsDto,

    @SerializedName("from_email")
    val fromEmail: String,

    @SerializedName("send_date")
    val sendDate: Date,

    @SerializedName("to_name")
    val toName: String?,

    @SerializedName("website_pickup_url")
    val websitePickupUrl: String,

    @SerializedName("website_pickup_url_short")
    val websitePickupUrlShort: String,

    @SerializedName("delivery_method")
    val deliveryMethod: String,

    @SerializedName("pickup_date")
    val pickupDate: Date?,

    @SerializedName("delivery_date")
    val deliveryDate: Date?
)
