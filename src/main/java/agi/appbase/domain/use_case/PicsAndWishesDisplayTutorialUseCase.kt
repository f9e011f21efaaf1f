/*
 * Reads and sets the preference flag for the pics-and-wishes tutorial.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.repo.PrefsRepositoryInterface
import javax.inject.Inject

class PicsAndWishesDisplayTutorialUseCase @Inject constructor(private val prefsRepository: PrefsRepositoryInterface) {
    fun isTutorialDisplayed(): Boolean {
        // Returns the repository's canDisplayPicsAndWishesTutorials value unchanged.
        return prefsRepository.canDisplayPicsAndWishesTutorials()
    }

    fun setTutorialDisplayed() {
        // Writes true to that same flag, and nothing here sets it to false.
        prefsRepository.setDisplayPicsAndWishesTutorials(true)
    }
}
