/*
 * Reads and increments the count of ecards sent successfully, which the preferences repository
 * stores.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.repo.PrefsRepositoryInterface
import javax.inject.Inject

class NumberEcardsSentSuccessfullyUseCase @Inject constructor(val prefsRepositoryInterface: PrefsRepositoryInterface) {

    fun getNumber(): Int {
        return prefsRepositoryInterface.getNbEcardsSentSuccessful()
    }

    fun incrementNumber() {
        prefsRepositoryInterface.incrementEcardSentSuccessful()
    }

}
