/*
 * A text block whose content may be null, with defaults for the type tag, font size, font family
 * and a white fill.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class PWText(
    @SerializedName("text") val text: String?,
    @SerializedName("agi-type") val agiType: String = "message",
    @SerializedName("font-size") val fontSize: Float = 79.166664f,
    @SerializedName("font-family") val fontFamily: String = "Hucklebuck",
    @SerializedName("fill") val fill: String = "#FFFFFF"
)
