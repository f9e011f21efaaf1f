/*
 * Sends the current ecard draft by email: it sets the draft's send method, uploads any
 * pics-and-wishes or virtual-paper media first, then submits the draft and loads the created
 * ecard. Each step reports through the same callback, so the caller receives either the loaded
 * Ecard or the first error. An upload must succeed before submission starts, and
 * EcardLoadedCallback finishes the chain by refreshing the draft.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.model.SendMethodType
import agi.appbase.domain.repo.EcardRepositoryInterface
import javax.inject.Inject

/**
 * ecardRepo is internal so that EcardLoadedCallback can update the draft through this use case.
 */
class SendEcardEmailUseCase @Inject constructor(
    internal val ecardRepo: EcardRepositoryInterface,
    private val uploadPWMediaUseCase: UploadPWMediaUseCase,
    private val uploadCacMediaUseCase: UploadCACMediaUseCase
) {
    suspend fun send(callback: (BackendResult<Ecard>) -> Unit) {
        val ecardDraft = ecardRepo.getEcardDraft()
            ?: throw Exception("EcardDraft is null. Create EcardDraft before trying to send.")
        ecardDraft.sendMethodType = SendMethodType.EMAIL

        // Check for media to upload
        val picsAndWishesProduct = ecardDraft.picsAndWishesProduct
        // Pics-and-wishes media takes precedence: when it is present, virtual-paper media is not
        // checked or uploaded.
        if (picsAndWishesProduct != null) {
            uploadPWMediaUseCase.upload(ecardDraft, picsAndWishesProduct) { result ->
                if (result is BackendResult.Success) {
                    // Submit PW ecard draft
                    submitEcardDraft(callback)
                } else if (result is BackendResult.Error) {
                    // Upload errors are rebuilt as BackendResult<Ecard> errors, and the draft is
                    // not submitted.
                    callback(BackendResult.Error(result.code, result.message))
                }
            }
        } else {
            val virtualPaperProduct = ecardDraft.virtualPaperProduct
            if (virtualPaperProduct != null) {
                uploadCacMediaUseCase.upload(virtualPaperProduct) { result ->
                    if (result is BackendResult.Success) {
                        submitEcardDraft(callback)
                    } else if (result is BackendResult.Error) {
                        callback(BackendResult.Error(result.code, result.message))
                    }
                }
            } else {
                // Submit ecard draft
                submitEcardDraft(callback)
            }
        }
    }

    private fun submitEcardDraft(callback: (BackendResult<Ecard>) -> Unit) {
        ecardRepo.submitEcardDraft { initDraftResponse ->
            if (initDraftResponse is BackendResult.Success) {
                // load Ecard info after submit new draft
                val ecardId = initDraftResponse.data.ecardId
                // The ecardId from the submit response is used to load the full ecard, and
                // EcardLoadedCallback passes that result on to the caller.
                ecardRepo.loadEcard(
                    ecardId,
                    EcardLoadedCallback(
                        this,
                        callback
                    )
                )
            } else if (initDraftResponse is BackendResult.Error) {
                callback(BackendResult.Error(initDraftResponse.code, initDraftResponse.message))
            }
        }
    }
}
