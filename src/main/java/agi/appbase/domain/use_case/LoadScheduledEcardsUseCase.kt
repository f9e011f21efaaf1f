/*
 * Fetches the scheduled ecards from the product repository and passes its result, the list or an
 * error, straight to the callback.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.repo.ProductRepositoryInterface
import javax.inject.Inject

class LoadScheduledEcardsUseCase @Inject constructor(private val productRepo: ProductRepositoryInterface) {

    fun load(callback: (BackendResult<List<Ecard>>) -> Unit) {
        productRepo.loadScheduledEcards(callback)
    }

}
