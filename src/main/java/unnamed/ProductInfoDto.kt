/*
 * Gson model for a product summary, read key by key through @SerializedName, which adds a details
 * URL, music and animation flags and greeting captions to the fields it shares with
 * ProductInfoDetailsDto.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * description has no annotation, so Gson reads it from the key "description"; thumbUrl comes from
 * "image_url" and is typed non-null, unlike the nullable thumb in ProductInfoDetailsDto.
 */
data class ProductInfoDto(
    @SerializedName("content_id") val contentId: Long,
    @SerializedName("image_url") val thumbUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("cover_verse") val coverVerse: String?,
    @SerializedName("inside_verse") val insideVerse: String?,
    @SerializedName("details") val detailsUrl: String?,
    @SerializedName("mime_type") val mimeType: String,
    val description: String?,
    @SerializedName("is_new") val isNew: Boolean,
    @SerializedName("is_free") val isFree: Boolean,
    @SerializedName("is_music") val isMusic: Boolean,
    @SerializedName("is_music_choice") val isMusicChoice: Boolean,
    @SerializedName("is_animated") val isAnimated: Boolean,
    @SerializedName("assets") val assets: AssetsDto?,
    @SerializedName("facets") val facets: List<FacetDto>,
    @SerializedName("music_credit") val musicCredit: String?,
    @SerializedName("headers_captions") val greetings: List<String>?,
    @SerializedName("pdtype") val productType: String?,
)
