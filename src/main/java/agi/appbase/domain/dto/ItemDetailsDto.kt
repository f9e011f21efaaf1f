/*
 * Item details holding a thumbnail, a MIME type, a content id and page builder properties.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

/**
 * pageProperties, read from "page_builder_properties", is the only nullable field.
 */
data class ItemDetailsDto(
    @SerializedName("thumb")
    val thumb: String,
    @SerializedName("mime_type")
    val mimeType: String,
    @SerializedName("page_builder_properties")
    val pageProperties: PagePropertiesDto?,
    @SerializedName("content_id")
    val contentId: Long
)
