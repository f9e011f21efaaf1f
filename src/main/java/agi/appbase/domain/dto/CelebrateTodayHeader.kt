/*
 * Holds a header's title text and its link, read from JSON.
 */
package agi.appbase.domain.dto

data class CelebrateTodayHeader(
    val link: CelebrateTodayHeaderLink,
    val title: String
)
