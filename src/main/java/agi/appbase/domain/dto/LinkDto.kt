package agi.appbase.domain.dto

/**
 * Pairs a url with its display text, both non-null.
 */
data class LinkDto(
    val url: String,
    val text: String
)
