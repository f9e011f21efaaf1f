/*
 * Pairs a link URL with its display text as one immutable value.
 */
package agi.appbase.domain.dto

data class CelebrateTodayHeaderLink(
    val url: String,
    val text: String
)
