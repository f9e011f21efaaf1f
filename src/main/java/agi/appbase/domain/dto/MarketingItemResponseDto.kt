/*
 * Mirrors a nested marketing response: item holds cartridges, whose main_section lists sections,
 * and each section has a context with a message id, title, description and images. Every level
 * down to the section list may be null, and Gson annotations map the snake_case keys.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class MarketingItemResponseDto(
    val item: Item?
) {
    data class Item(val cartridges: Cartridges?)

    data class Cartridges(
        @SerializedName("main_section")
        val mainSection: List<Section>?
    )

    data class Section(
        val template: String,
        val name: String?,
        val context: Context
    )

    data class Context(
        @SerializedName("message_id")
        val messageId: String,
        val title: String,
        val description: String,
        val image: List<Image>
    )

    data class Image(
        val thumb: String,
        @SerializedName("page_builder_properties")
        val pageProperties: PagePropertiesDto?,
        @SerializedName("mime_type")
        val mimeType: String,
        @SerializedName("content_id")
        val contentId: Long
    )
}
