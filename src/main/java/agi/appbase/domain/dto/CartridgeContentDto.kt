/*
 * One cartridge entry, with optional product results read from "external_content" and an optional
 * category.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class CartridgeContentDto(
    @SerializedName("external_content")
    val externalContent: CartridgeExternalContentDto?,
    val category: CartridgeCategoryDto?,
)
