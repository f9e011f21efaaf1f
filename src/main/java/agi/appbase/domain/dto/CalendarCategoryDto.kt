/*
 * Pairs a calendar category's name with its category_url value from JSON.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class CalendarCategoryDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("category_url")
    val categoryUrl: String
)
