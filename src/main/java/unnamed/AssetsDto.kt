/*
 * Gson model with lists of thumbnail and package URLs, and either list may be null when its key is
 * absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AssetsDto(
    @SerializedName("master-380x304-thumb") val master380x304ThumbUrl: List<String>?,
    @SerializedName("package") val packageUrl: List<String>?,
)
