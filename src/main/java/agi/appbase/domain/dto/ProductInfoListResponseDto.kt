/*
 * Gson wrapper that takes the product list from the JSON "item" key.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class ProductInfoListResponseDto(
    @SerializedName("item") val item: ProductInfoListDto
)
