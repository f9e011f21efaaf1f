/*
 * Saves the repository's current ecard draft, then reloads the saved ecard and copies it back into
 * the draft. The reload uses the draft's id, which must be non-null here or the !! throws. The
 * draft is updated before the caller hears of success, so the draft already matches the returned
 * Ecard. A failed update is passed on with its code and message, and a failed load is forwarded
 * unchanged.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.repo.EcardRepositoryInterface
import javax.inject.Inject

class UpdateScheduledEcardUseCase @Inject constructor(
    private val ecardRepo: EcardRepositoryInterface) {

    fun update(callback: (BackendResult<Ecard>) -> Unit) {
        ecardRepo.updateEcard { updateEcardResponse ->
            if (updateEcardResponse is BackendResult.Success) {
                ecardRepo.loadEcard(ecardRepo.getEcardDraft().id!!) { ecardResult ->
                    if (ecardResult is BackendResult.Success) {
                        ecardRepo.updateDraftWithEcardData(ecardResult.data)
                        callback(BackendResult.Success(ecardResult.data))
                    } else if (ecardResult is BackendResult.Error) {
                        callback(ecardResult)
                    }
                }
            } else if (updateEcardResponse is BackendResult.Error) {
                callback(BackendResult.Error(updateEcardResponse.code, updateEcardResponse.message))
            }
        }
    }
}
