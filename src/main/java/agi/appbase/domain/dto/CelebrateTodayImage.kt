/*
 * Holds an image's title and url strings as read from JSON.
 */
package agi.appbase.domain.dto

data class CelebrateTodayImage(
    val title: String,
    val url: String
)
