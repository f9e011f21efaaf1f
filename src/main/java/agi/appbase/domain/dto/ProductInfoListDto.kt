/*
 * Gson mapping of the "products" JSON array into a list of ProductInfoDto.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName
import unnamed.ProductInfoDto

data class ProductInfoListDto(
    @SerializedName("products") val products: List<ProductInfoDto>
)
