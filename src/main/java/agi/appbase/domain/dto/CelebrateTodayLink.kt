/*
 * Link with text and image; the JSON url key fills the Long prodId.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class CelebrateTodayLink(
    @SerializedName("url")
    val prodId: Long,
    val text: String,
    val image: CelebrateTodayImage
)
