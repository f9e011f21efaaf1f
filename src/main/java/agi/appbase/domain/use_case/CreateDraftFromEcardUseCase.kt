/*
 * Builds an editable draft from an existing ecard through three chained repository calls. It loads
 * the ecard's product details, creates a draft for that product flagged as a scheduled edit, then
 * reloads the ecard and copies its data into the draft. Each step starts only after the previous
 * one succeeds, and the first error ends the chain and goes to the callback.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.repo.EcardRepositoryInterface
import agi.appbase.domain.repo.ProductRepositoryInterface

import javax.inject.Inject

class CreateDraftFromEcardUseCase @Inject constructor(
    private val productRepo: ProductRepositoryInterface,
    private val ecardRepo: EcardRepositoryInterface
) {
    fun create(ecard: Ecard, callback: (BackendResult<Unit>) -> Unit) {
        productRepo.loadProductDetails(ecard.productId) { loadProductResult ->
            if (loadProductResult is BackendResult.Success) {
                ecardRepo.createEcardDraft(loadProductResult.data, isScheduledEdit = true) {
                    if (it is BackendResult.Success) {
                        ecardRepo.loadEcard(ecard.id) { ecardDetailsResult ->
                            if (ecardDetailsResult is BackendResult.Success) {
                                ecardRepo.updateDraftWithEcardData(ecardDetailsResult.data)
                                callback(BackendResult.Success(Unit))
                            } else if (ecardDetailsResult is BackendResult.Error) {
                                callback(BackendResult.Error(ecardDetailsResult.code, ecardDetailsResult.message))
                            }
                        }
                    } else if (it is BackendResult.Error) {
                        // Unlike a product-loading error, a failure here or at the ecard reload
                        // forwards only the code and message, not the type.
                        callback(BackendResult.Error(it.code, it.message))
                    }
                }
            } else if (loadProductResult is BackendResult.Error) {
                callback(BackendResult.Error(loadProductResult.code, loadProductResult.message, loadProductResult.type))
            }
        }
    }
}
