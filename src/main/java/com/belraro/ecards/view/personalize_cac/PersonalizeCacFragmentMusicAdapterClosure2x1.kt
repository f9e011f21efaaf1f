package com.belraro.ecards.view.personalize_cac

/**
 * Reports the song chosen in the music list to the view model.
 */
internal class PersonalizeCacFragmentMusicAdapterClosure2x1(private val fragment: PersonalizeCacFragment) : (Int) -> Unit {
    override fun invoke(songIndex: Int) {
        fragment.viewModel.takeAction(PersonalizeCacAction.MusicItemSelected(songIndex))
    }
}
