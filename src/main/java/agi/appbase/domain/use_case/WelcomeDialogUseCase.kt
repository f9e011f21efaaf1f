/*
 * Reads and writes the preference flag that records whether the welcome modal has been shown,
 * delegating both directly to the preferences repository.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.repo.PrefsRepositoryInterface
import javax.inject.Inject

class WelcomeDialogUseCase @Inject constructor(private val prefsRepo: PrefsRepositoryInterface){

    fun isWelcomeShown(): Boolean {
        return prefsRepo.isWelcomeModalShown()
    }

    fun setWelcomeShown(shown: Boolean) {
        prefsRepo.setWelcomeModalShown(shown)
    }
}
