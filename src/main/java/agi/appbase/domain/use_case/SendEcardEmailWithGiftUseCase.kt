/*
 * Sends the current ecard draft by email with a gift attached: it adds a gift draft, sets the
 * email send method, uploads any pics-and-wishes or virtual-paper media, then submits the draft.
 * The submit response supplies both the new ecard id and the gift checkout URL.
 * EcardLoadedWithGiftCallback stores the URL on the draft after the ecard loads, so the caller
 * learns only of success or the first error, as BackendResult<Unit>.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.SendMethodType
import agi.appbase.domain.repo.EcardRepositoryInterface
import javax.inject.Inject

class SendEcardEmailWithGiftUseCase @Inject constructor(
    internal val ecardRepo: EcardRepositoryInterface,
    private val uploadPWMediaUseCase: UploadPWMediaUseCase,
    private val uploadCacMediaUseCase: UploadCACMediaUseCase
) {
    suspend fun send(callback: (BackendResult<Unit>) -> Unit) {
        val ecardDraft = ecardRepo.getEcardDraft()
        ecardDraft.personalizations.addGiftDraft()
        ecardDraft.sendMethodType = SendMethodType.EMAIL

        val picsAndWishesProduct = ecardDraft.picsAndWishesProduct
        // As in the plain email flow, pics-and-wishes media wins over virtual-paper media, and at
        // most one upload runs before submission.
        if (picsAndWishesProduct != null) {
            uploadPWMediaUseCase.upload(ecardDraft, picsAndWishesProduct) { result ->
                if (result is BackendResult.Success) {
                    submitEcardDraft(ecardDraft, callback)
                } else if (result is BackendResult.Error) {
                    callback(BackendResult.Error(result.code, result.message))
                }
            }
        } else {
            val virtualPaperProduct = ecardDraft.virtualPaperProduct
            if (virtualPaperProduct != null) {
                uploadCacMediaUseCase.upload(virtualPaperProduct) { result ->
                    if (result is BackendResult.Success) {
                        submitEcardDraft(ecardDraft, callback)
                    } else if (result is BackendResult.Error) {
                        callback(BackendResult.Error(result.code, result.message))
                    }
                }
            } else {
                // Submit draft
                submitEcardDraft(ecardDraft, callback)
            }
        }
    }

    private fun submitEcardDraft(
        ecardDraft: EcardDraft,
        callback: (BackendResult<Unit>) -> Unit
    ) {
        ecardRepo.submitEcardDraft { initDraftResponse ->
            if (initDraftResponse is BackendResult.Success) {
                val initDraft = initDraftResponse.data
                // The checkout URL may be null; EcardLoadedWithGiftCallback turns that case into
                // an error after the ecard loads.
                val giftCheckoutUrl = initDraft.giftCheckoutUrl
                ecardRepo.loadEcard(
                    initDraft.ecardId,
                    EcardLoadedWithGiftCallback(this, giftCheckoutUrl, callback)
                )
            } else if (initDraftResponse is BackendResult.Error) {
                // A failed submit skips loading the ecard and reports the error directly.
                callback(BackendResult.Error(initDraftResponse.code, initDraftResponse.message))
            }
        }
    }
}
