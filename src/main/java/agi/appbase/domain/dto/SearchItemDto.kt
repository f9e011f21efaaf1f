/*
 * Sits between the response and the context, wrapping exactly one search context.
 */
package agi.appbase.domain.dto

data class SearchItemDto (
    val context : SearchContextDto
)
