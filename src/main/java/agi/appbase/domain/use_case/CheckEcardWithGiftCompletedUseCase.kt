/*
 * Reloads the ecard behind the current draft, copies the fresh ecard data into the draft, and
 * reports success when the ecard's status is SENT or FUTURE.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.EcardStatus
import agi.appbase.domain.repo.EcardRepositoryInterface

import javax.inject.Inject

class CheckEcardWithGiftCompletedUseCase @Inject constructor(
    private val ecardRepo: EcardRepositoryInterface
) {
    // Checks if ecard has gift completed
    fun check(callback: (BackendResult<Unit>) -> Unit) {
        // The draft's id must be non-null here, or the !! operator throws before any request is
        // made.
        ecardRepo.loadEcard(ecardRepo.getEcardDraft().id!!) { ecardResult ->
            if (ecardResult is BackendResult.Success) {
                // The draft is updated before the status check, so it holds the loaded ecard data
                // whatever the status turns out to be.
                ecardRepo.updateDraftWithEcardData(ecardResult.data)
                if (ecardResult.data.status == EcardStatus.SENT ||
                    ecardResult.data.status == EcardStatus.FUTURE) {
                    callback(BackendResult.Success(Unit))
                }
            } else if (ecardResult is BackendResult.Error) {
                callback(BackendResult.Error(ecardResult.code, ecardResult.message))
            }
        }
    }
}
