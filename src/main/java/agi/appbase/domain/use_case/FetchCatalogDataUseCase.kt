/*
 * Hands the callback straight to the product repository's catalog fetch, so results arrive exactly
 * as the repository reports them.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.repo.ProductRepositoryInterface
import javax.inject.Inject

class FetchCatalogDataUseCase @Inject constructor(
    private val productRepo: ProductRepositoryInterface
) {
    fun fetchCatalogData(callback: (BackendResult<Unit>) -> Unit) {
        productRepo.fetchCatalogData(callback)
    }
}
