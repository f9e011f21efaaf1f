/*
 * Groups the user's photos under one picker object whose type tag defaults to image-picker.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class PWPhotoPicker (
    @SerializedName("user-photos") val userPhotos: List<PWPhoto>,
    @SerializedName("agi-type") val agiType: String = "image-picker"
)
