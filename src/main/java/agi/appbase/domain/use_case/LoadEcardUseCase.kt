/*
 * Loads a single ecard by its id from the ecard repository and relays the repository's result to
 * the caller's callback without change.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.repo.EcardRepositoryInterface
import javax.inject.Inject

class LoadEcardUseCase @Inject constructor(private val ecardRepo: EcardRepositoryInterface) {

    fun load(ecardId: Long, callback: (BackendResult<Ecard>) -> Unit) {
        ecardRepo.loadEcard(ecardId, callback)
    }
}
