/*
 * Carries the calendar events returned under the JSON items key.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class CalendarResponseDto(
    @SerializedName("items")
    val items: List<CalendarItemDto>,
)
