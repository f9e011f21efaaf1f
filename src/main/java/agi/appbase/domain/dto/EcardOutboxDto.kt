/*
 * Holds one e-card outbox entry as read by Gson, with each property bound to a snake_case JSON key
 * through its SerializedName annotation and the personalizations nested as a PersonalizationsDto.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only fromName, thumbUrl, toName, pickupDate and deliveryDate are declared nullable. The three
 * date fields are java.util.Date, so how their JSON text is parsed depends on the Gson date
 * settings the caller configures.
 */
data class EcardOutboxDto(
    @SerializedName("status")
    val status: String,
    @SerializedName("to_email")
    val toEmail: String,
    @SerializedName("from_name")
    val fromName: String?,
    @SerializedName("thumb")
    val thumbUrl: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("personalizations")
    val personalizations: PersonalizationsDto,
    @SerializedName("content_id")
    val contentId: Long,
    @SerializedName("from_email")
    val fromEmail: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("pickup")
    val pickupUrl: String,
    @SerializedName("send_date")
    val sendDate: Date,
    @SerializedName("details")
    val detailsUrl: String,
    @SerializedName("to_name")
    val toName: String?,
    @SerializedName("website_pickup_url")
    val websitePickupUrl: String,
    @SerializedName("delivery_method")
    val deliveryMethod: String,
    @SerializedName("pickup_date")
    val pickupDate: Date?,
    @SerializedName("delivery_date")
    val deliveryDate: Date?,
    @SerializedName("mime_type")
    val mimeType: String,
    @SerializedName("sender_token")
    val senderToken: String,
    @SerializedName("receiver_token")
    val receiverToken: String
)
