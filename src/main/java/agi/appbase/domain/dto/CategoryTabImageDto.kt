/*
 * Image for a category tab, made of its URL and title text.
 */
package agi.appbase.domain.dto

data class CategoryTabImageDto(
    val url: String,
    val title: String
)
