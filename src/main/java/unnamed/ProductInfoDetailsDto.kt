/*
 * Gson model for one product's detail record: each property is read from the JSON key named in its
 * @SerializedName, and thumb, verses and assets may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ProductInfoDetailsDto(
    @SerializedName("id") val id: Long,
    @SerializedName("thumb") val thumbUrl: String?,
    @SerializedName("title") val title: String,
    @SerializedName("cover_verse") val coverVerse: String?,
    @SerializedName("inside_verse") val insideVerse: String?,
    @SerializedName("mime_type") val mimeType: String,
    @SerializedName("is_new") val isNew: Boolean,
    @SerializedName("is_free") val isFree: Boolean,
    @SerializedName("assets") val assets: AssetsDto?,
    @SerializedName("facets") val facets: List<FacetDto>,
)
