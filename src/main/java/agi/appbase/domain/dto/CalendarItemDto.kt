/*
 * Describes one calendar event from JSON by type, title, occasion and id. The date is deserialized
 * straight into java.util.Date, so the Gson date format must match the incoming value.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CalendarItemDto(
    @SerializedName("event_type")
    val eventType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("date")
    val date: Date,
    @SerializedName("occasion")
    val occasion: String,
    @SerializedName("id")
    val id: String,
)
