/*
 * Contact date with a Long id, a text status and two reminder flags, each mapped from a snake_case
 * JSON key.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class ContactDetailsDateDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("day_start")
    val day: Int,
    @SerializedName("month_start")
    val month: Int,
    @SerializedName("year_start")
    val year: Int?,
    @SerializedName("status")
    val status: String,
    @SerializedName("day_before_reminder")
    val dayBeforeReminder: Boolean,
    @SerializedName("week_before_reminder")
    val weekBeforeReminder: Boolean
)
