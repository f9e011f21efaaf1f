/*
 * One image entry with its URL, pixel width and height, a transform string and a type tag that
 * defaults to image.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

/**
 * Callers may pass only the URL and size and take the defaults.
 */
data class PWPhoto(
    @SerializedName("url") val url: String,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("transform") val transform: String = "matrix(0.2609 -0.0368 0.0368 0.2609 -183.222 0.682)",
    @SerializedName("agi-type") val agiType: String = "image"
)
