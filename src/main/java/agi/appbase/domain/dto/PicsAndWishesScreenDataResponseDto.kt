/*
 * Gson response wrapper holding the HomeScreenItemDto found under the JSON key "item".
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class PicsAndWishesScreenDataResponseDto(
    @SerializedName("item") val item: HomeScreenItemDto
)
