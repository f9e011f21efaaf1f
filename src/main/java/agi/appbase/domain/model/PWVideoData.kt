/*
 * Pairs a video identifier with its video address as two strings.
 */
package agi.appbase.domain.model

data class PWVideoData(
    val id: String,
    val videoUrl: String
)
