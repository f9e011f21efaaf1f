/*
 * Holds one category entry's link URL, label text and image; all three are declared non-nullable.
 */
package agi.appbase.domain.dto

data class CartridgeCategoryDto(
    val url: String,
    val text: String,
    val image: CategoryImageDto,
)
