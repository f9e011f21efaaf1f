/*
 * Root of the search JSON, nested as response, item, context, then content and facets.
 */
package agi.appbase.domain.dto

data class SearchResponseDto (
    val item : SearchItemDto
)
