/*
 * Passes a text query and filter list straight to the product repository, whose callback receives
 * the search response or error unchanged.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.SearchFilter
import agi.appbase.domain.model.SearchResponseData
import agi.appbase.domain.repo.ProductRepositoryInterface

import javax.inject.Inject

/**
 * Searches the backend for products
 */
class SearchUseCase @Inject constructor(
    private val productRepo: ProductRepositoryInterface) {

    fun search(
        query: String,
        filters: List<SearchFilter>,
        callback: (BackendResult<SearchResponseData>) -> Unit
    ) {
        productRepo.search(query, filters, callback)
    }
}
