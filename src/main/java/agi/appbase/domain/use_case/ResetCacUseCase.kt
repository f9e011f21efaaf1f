/*
 * Asks the ecard repository to reset the CAC of the draft for a product and reports only success
 * or failure to the caller.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.repo.EcardRepositoryInterface

import javax.inject.Inject

/**
 * Resets an ecard draft CAC
 */
class ResetCacUseCase @Inject constructor(
    private val ecardRepo: EcardRepositoryInterface,
    val getEcardDraftUseCase: GetEcardDraftUseCase) {

    fun reset(productInfo: ProductInfo, callback: (BackendResult<Unit>) -> Unit) {
        // The success payload is dropped and replaced by Unit, and errors keep their code and
        // message; any other result type triggers no callback.
        ecardRepo.resetEcardDraftCac(productInfo) { manifestResult ->
            if (manifestResult is BackendResult.Success) {
                callback(BackendResult.Success(Unit))
            } else if (manifestResult is BackendResult.Error) {
                callback(BackendResult.Error(manifestResult.code, manifestResult.message))
            }
        }
    }
}
