/*
 * Gson wrapper that takes a single ProductInfoDto from the JSON "item" key.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName
import unnamed.ProductInfoDto

data class ProductInfoResponseDto(
    @SerializedName("item") val item: ProductInfoDto
)
