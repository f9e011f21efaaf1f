/*
 * Wraps the home screen layout found under the "context" JSON key.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class HomeScreenItemDto(
    @SerializedName("context")
    val context: HomeScreenContextDto
)
