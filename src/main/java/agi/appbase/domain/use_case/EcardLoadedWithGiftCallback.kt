/*
 * Handles the ecard load that follows a gift send: on success it copies the ecard data into the
 * draft, attaches the checkout URL to a gift draft, and then reports success as Unit.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Ecard

internal class EcardLoadedWithGiftCallback(
    private val useCase: SendEcardEmailWithGiftUseCase,
    private val giftCheckoutUrl: String?,
    private val callback: (BackendResult<Unit>) -> Unit
) : (BackendResult<Ecard>) -> Unit {
    override fun invoke(ecardResult: BackendResult<Ecard>) {
        if (ecardResult is BackendResult.Success) {
            val ecard = ecardResult.data
            useCase.run {
                ecardRepo.updateDraftWithEcardData(ecard)
                // A null checkout URL skips the gift setup and falls to the elvis branch, which
                // reports an error even though the ecard loaded.
                giftCheckoutUrl?.also {
                    ecardRepo.getEcardDraft().personalizations.addGiftDraft()
                    ecardRepo.getEcardDraft().personalizations.requireGiftDraft().giftCheckoutUrl = it
                    callback(BackendResult.Success(Unit))
                } ?: run {
                    // No checkout URL was returned for the gift
                    callback(BackendResult.Error(-2, ""))
                }
            }
        } else if (ecardResult is BackendResult.Error) {
            // The error is rebuilt rather than forwarded because this callback expects
            // BackendResult<Unit>, not BackendResult<Ecard>.
            callback(BackendResult.Error(ecardResult.code, ecardResult.message))
        }
    }
}
