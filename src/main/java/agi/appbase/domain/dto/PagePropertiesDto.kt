/*
 * Page-level Gson fields for alternate text, a click URL and a click-tracking URL, each declared
 * as a non-null string.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class PagePropertiesDto(
    @SerializedName("alt_text") val altText: String,
    @SerializedName("click_url") val clickUrl: String,
    @SerializedName("click_url_clicktracker") val clickUrlClicktracker: String
)
