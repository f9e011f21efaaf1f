/*
 * Gson model of a personalized item, nesting photo and video pickers and two styled text blocks
 * under the annotated JSON keys.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

/**
 * Only the thumbnail is declared nullable.
 */
data class PWDto(
    @SerializedName("agi-personalized-thumb") val agiPersonalizedThumb: String?,
    @SerializedName("photo_picker") val photoPicker: PWPhotoPicker,
    @SerializedName("video_picker") val videoPicker: PWVideoPicker,
    @SerializedName("name") val name: PWText,
    @SerializedName("text") val text: PWText
)
