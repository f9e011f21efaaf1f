/*
 * Adapts an ecard load result for the caller's callback, and on success first writes the loaded
 * ecard data back into the repository draft.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Ecard

internal class EcardLoadedCallback(
    private val useCase: SendEcardEmailUseCase,
    private val callback: (BackendResult<Ecard>) -> Unit
) : (BackendResult<Ecard>) -> Unit {
    override fun invoke(ecardResult: BackendResult<Ecard>) {
        if (ecardResult is BackendResult.Success) {
            // run on the use case reaches its internal ecardRepo, so the draft is updated before
            // the caller sees success.
            useCase.run {
                ecardRepo.updateDraftWithEcardData(ecardResult.data)
            }
            callback(BackendResult.Success(ecardResult.data))
        } else if (ecardResult is BackendResult.Error) {
            callback(ecardResult)
        }
    }
}
