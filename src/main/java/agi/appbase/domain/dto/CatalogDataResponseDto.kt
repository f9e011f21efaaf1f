/*
 * Top-level catalog response whose "item" key holds the home-screen data.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class CatalogDataResponseDto(
    @SerializedName("item")
    val item: HomeScreenItemDto,
)
