/*
 * Holds a list of videos beside a separate list of poster images, under a type tag that defaults
 * to video-picker.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class PWVideoPicker (
    @SerializedName("videos") val videos: List<PWVideo>,
    @SerializedName("poster-images") val posterImages: List<PWPhoto>,
    @SerializedName("agi-type") val agiType: String = "video-picker"
)
