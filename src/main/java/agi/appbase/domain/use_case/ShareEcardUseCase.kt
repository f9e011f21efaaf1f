/*
 * Shares the current e-card draft through the share sheet. share fills the repository's draft with
 * one share-sheet recipient, the SHARE send method and the current time, uploads media for
 * whichever product the draft holds, and then hands over to submitEcardDraft. That method chains
 * three repository calls: submit, finalize and load. Each starts from the previous call's success
 * callback, and the chain ends by syncing the local draft and reporting the loaded e-card.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.model.Recipient
import agi.appbase.domain.model.SendMethodType
import agi.appbase.domain.repo.EcardRepositoryInterface
import java.util.Date
import javax.inject.Inject

/**
 * Share the e-card draft via the share sheet: upload any media, then submit and finalize the draft.
 */
class ShareEcardUseCase @Inject constructor(
    private val ecardRepo: EcardRepositoryInterface,
    private val uploadPWMediaUseCase: UploadPWMediaUseCase,
    private val uploadCacMediaUseCase: UploadCACMediaUseCase
) {
    /**
     * The outcome goes to callback, not to a return value; a failure at any step is passed on as
     * an Error with its code and message, and the steps after it are skipped.
     */
    suspend fun share(callback: ((BackendResult<Ecard>) -> Unit)) {
        // fill in the draft with what we know
        val ecardDraft = ecardRepo.getEcardDraft()
        // The draft is mutated in place, and clearing it first leaves the share-sheet entry as its
        // only recipient.
        ecardDraft.recipients.clear()
        val recipient = Recipient("", "android-share-sheet")
        ecardDraft.recipients.add(recipient)
        ecardDraft.sendMethodType = SendMethodType.SHARE
        ecardDraft.deliveryDate = Date()

        // The pics-and-wishes product is checked first, so a draft holding both products only
        // uploads pics-and-wishes media.
        if(ecardDraft.picsAndWishesProduct != null) {
            uploadPWMediaUseCase.upload(ecardDraft, ecardDraft.picsAndWishesProduct!!) { res ->
                when(res) {
                    is BackendResult.Success -> {
                        // Submission waits until the upload reports success.
                        submitEcardDraft(callback)
                    }
                    is BackendResult.Error -> {
                        callback(BackendResult.Error(res.code, res.message))
                    }
                }
            }
        } else if(ecardDraft.virtualPaperProduct != null) {
            // Virtual paper media goes through a different upload use case, which gets the product
            // but not the draft.
            uploadCacMediaUseCase.upload(ecardDraft.virtualPaperProduct!!) { res ->
                when(res) {
                    is BackendResult.Success -> {
                        submitEcardDraft(callback)
                    }
                    is BackendResult.Error -> {
                        callback(BackendResult.Error(res.code, res.message))
                    }
                }
            }
        } else {
            // A draft with neither product has nothing to upload and is submitted straight away.
            submitEcardDraft(callback)
        }
    }

    private fun submitEcardDraft(callback: ((BackendResult<Ecard>) -> Unit)) {
        // tell the server about the new draft
        ecardRepo.submitEcardDraft { initDraftResponse ->
            when (initDraftResponse) {
                is BackendResult.Success -> {
                    // we got an ecard id, so mark the draft as done
                    val ecardId: Long = initDraftResponse.data.ecardId
                    // The id returned by submit is reused for both finalize and load.
                    ecardRepo.finalizeDraft(ecardId) { finalizeDraftResponse ->
                        when (finalizeDraftResponse) {
                            is BackendResult.Success -> {
                                // Load the finalized e-card
                                ecardRepo.loadEcard(ecardId) { ecardResult ->
                                    when (ecardResult) {
                                        is BackendResult.Success -> {
                                            // update the local draft with the loaded e-card data
                                            ecardRepo.updateDraftWithEcardData(ecardResult.data)
                                            // The local draft is updated before the caller hears
                                            // of success, so the repository already holds the
                                            // loaded data when callback runs.
                                            callback(BackendResult.Success(ecardResult.data))
                                        }
                                        is BackendResult.Error -> {
                                            // The load error already has the type callback
                                            // expects, so it is passed through unchanged.
                                            callback(ecardResult)
                                        }
                                    }
                                }
                            }
                            is BackendResult.Error -> {
                                callback(
                                    BackendResult.Error(
                                        finalizeDraftResponse.code,
                                        finalizeDraftResponse.message
                                    )
                                )
                            }
                        }
                    }
                }
                is BackendResult.Error -> {
                    callback(
                        BackendResult.Error(
                            initDraftResponse.code,
                            initDraftResponse.message
                        )
                    )
                }
            }
        }
    }
}
