/*
 * Cancels a scheduled ecard and, on success, reloads the scheduled ecards so the caller gets the
 * updated list. The reload's result is passed on unchanged, and a failed cancel skips the reload.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.repo.ProductRepositoryInterface
import javax.inject.Inject

class CancelScheduledEcardUseCase @Inject constructor(
    private val productRepo: ProductRepositoryInterface
) {

    fun cancel(ecardId: Long, callback: (BackendResult<List<Ecard>>) -> Unit) {
        productRepo.cancelScheduledEcard(ecardId) { result ->
            if (result is BackendResult.Success) {
                productRepo.loadScheduledEcards {
                    callback(it)
                }
            } else if (result is BackendResult.Error) {
                callback(BackendResult.Error(result.code, result.message))
            }
        }
    }

}
