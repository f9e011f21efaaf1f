/*
 * Holds the calendar categories read from the JSON list key.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class CalendarCategoriesDto(
    @SerializedName("list")
    val list: ArrayList<CalendarCategoryDto>
)
