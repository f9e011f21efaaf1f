/*
 * Reads and writes the FTU-shown flag by delegating directly to the preferences repository, with
 * no logic of its own.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.repo.PrefsRepositoryInterface
import javax.inject.Inject

class FtuShownUseCase @Inject constructor(
    private val prefsRepo: PrefsRepositoryInterface
) {
    fun isFtuShown() = prefsRepo.isFtuShown()
    fun setFtuShown(shown: Boolean) = prefsRepo.ftuShown(shown)
}
