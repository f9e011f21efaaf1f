/*
 * Starts a new ecard draft for the given product, not flagged as a scheduled edit, and passes the
 * repository's result, including the created draft, straight to the callback.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.repo.EcardRepositoryInterface

import javax.inject.Inject

class CreateECardUseCase @Inject constructor(
    val ecardRepo: EcardRepositoryInterface
) {
    fun createECardDraft(product: ProductInfo, callback: (BackendResult<EcardDraft>) -> Unit) {
        ecardRepo.createEcardDraft(product, isScheduledEdit = false, callback)
    }
}
