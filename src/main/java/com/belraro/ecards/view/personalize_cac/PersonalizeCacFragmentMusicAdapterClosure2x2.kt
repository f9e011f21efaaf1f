package com.belraro.ecards.view.personalize_cac

/**
 * Plays the song tapped in the music list, or stops the one playing.
 */
internal class PersonalizeCacFragmentMusicAdapterClosure2x2(private val fragment: PersonalizeCacFragment) : (Boolean, String) -> Unit {
    override fun invoke(play: Boolean, songUrl: String) {
        fragment.musicPlayer.apply {
            reset()
            if (play) {
                setDataSource(songUrl)
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        }
    }
}
