/*
 * Holds a song's title, artist, thumbnail and playable URL for the list.
 */
package com.belraro.ecards.view.personalize_cac

data class MusicItem(
    val songTitle: String,
    val artist: String,
    val thumb: String,
    val songUrl: String
)
