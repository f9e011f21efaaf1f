/*
 * Contact date with a String id; year is nullable, so a date may lack one.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class ContactDateDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("day_start")
    val day: Int,
    @SerializedName("month_start")
    val month: Int,
    @SerializedName("year_start")
    val year: Int?
)
