/*
 * Wraps one search content entry, whose payload is read from the JSON key "external_content".
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class SearchContentDto (
    @SerializedName("external_content")
    val external : SearchExternalContentDto
)
