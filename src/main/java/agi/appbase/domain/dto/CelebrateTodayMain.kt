/*
 * Wraps the single link held in a reference's main section.
 */
package agi.appbase.domain.dto

data class CelebrateTodayMain(
    val link: CelebrateTodayLink
)
