/*
 * Forwards the callback directly to the product repository, so the caller gets the repository's
 * BackendResult of PicsAndWishesData unchanged, including errors.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.PicsAndWishesData
import agi.appbase.domain.repo.ProductRepositoryInterface
import javax.inject.Inject

class GetPicsAndWishesDataUseCase @Inject constructor(
    private val productRepo: ProductRepositoryInterface
) {
    fun getPicsAndWishesData(callback: (BackendResult<PicsAndWishesData>) -> Unit) {
        productRepo.getPicsAndWishesData(callback)
    }
}
