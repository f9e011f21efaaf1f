/*
 * Holds the list of category containers inside a category response.
 */
package agi.appbase.domain.dto

data class CategoryResponseContextDto(
    val content: List<CategoryContainerDto>
)
