/*
 * Connects the response item to its context, which holds the category content.
 */
package agi.appbase.domain.dto

data class CategoryResponseItemDto(
    val context: CategoryResponseContextDto,
)
