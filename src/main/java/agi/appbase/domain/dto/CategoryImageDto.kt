/*
 * Carries a single image URL as an immutable value with structural equality.
 */
package agi.appbase.domain.dto

data class CategoryImageDto(
    val url: String
)
