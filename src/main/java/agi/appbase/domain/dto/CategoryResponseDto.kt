/*
 * Root of the category response, wrapping one non-nullable item.
 */
package agi.appbase.domain.dto

data class CategoryResponseDto(
    val item: CategoryResponseItemDto,
)
