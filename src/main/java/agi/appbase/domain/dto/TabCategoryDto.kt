/*
 * Category tab holding a url, a title and an image that may be null.
 */
package agi.appbase.domain.dto

data class TabCategoryDto (
    val url: String,
    val title: String,
    val image: CategoryTabImageDto?
)
