/*
 * One video entry with its URL, pixel width and height, and a type tag that defaults to video.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class PWVideo(
    @SerializedName("url") val url: String,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("agi-type") val agiType: String = "video"
)
