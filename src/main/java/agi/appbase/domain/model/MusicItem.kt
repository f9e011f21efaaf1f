/*
 * Holds one song's title, artist, thumbnail and song address as plain strings.
 */
package agi.appbase.domain.model

data class MusicItem(
    val songTitle: String,
    val artist: String,
    val thumb: String,
    val songUrl: String
)
