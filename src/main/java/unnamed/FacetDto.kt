/*
 * Gson model of a facet, holding its name and its list of string values.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FacetDto(
    @SerializedName("name") val name: String,
    @SerializedName("values") val values: List<String>,
)
