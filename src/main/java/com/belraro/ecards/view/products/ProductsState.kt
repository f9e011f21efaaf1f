/*
 * Sealed set of UI states that ProductsViewModel publishes through LiveData. It covers loading,
 * idle, loaded products with a title and a free-flag switch, error text, one-shot navigation
 * events and a search validation failure.
 */
package com.belraro.ecards.view.products

import agi.appbase.domain.model.ProductInfo
import com.belraro.ecards.view.home.SearchValidationError

sealed class ProductsState {
    object Loading : ProductsState()
    object Idle : ProductsState()
    class Content(val title: String, val canShowFreeFlag: Boolean, val products: List<ProductInfo>) : ProductsState()
    class Error(val message: String) : ProductsState()
    class GoToProductDetails(val productInfo: ProductInfo) : ProductsState()
    class GoToSearchResults(val searchQuery: String) : ProductsState()
    class SearchError(val errorType: SearchValidationError) : ProductsState()
}
