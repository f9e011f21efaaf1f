/*
 * Pairs an optional tab category with optional product results read from "external_content".
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class CategoryContainerDto(
    val category: TabCategoryDto?,
    @SerializedName("external_content")
    val externalContent: CartridgeExternalContentDto?
)
