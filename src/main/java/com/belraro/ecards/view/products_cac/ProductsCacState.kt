/*
 * Describes every state the products screen can be in, from loading and content to errors and
 * one-shot navigation signals. The view model publishes these states and the screen reacts to
 * each. ContentLoaded carries the list, its title and whether to show the free flag.
 */
package com.belraro.ecards.view.products_cac

import agi.appbase.domain.model.ProductInfo
import com.belraro.ecards.view.home.SearchValidationError

sealed class ProductsCacState {
    
    data object Idle : ProductsCacState()
    
    data object Loading : ProductsCacState()
    
    data object NoInternet : ProductsCacState()
    
    class Error(val message: String) : ProductsCacState()
    
    class ContentLoaded(
        val canShowFreeFlag: Boolean,
        val title: String,
        val products: List<ProductInfo>
    ) : ProductsCacState()
    
    /**
     * Navigation state that is followed at once by Idle, so it acts as a single event rather than
     * a lasting screen state.
     */
    data object GoToCreatacardDetails : ProductsCacState()
    
    data object GoBack : ProductsCacState()
    
    data class SpanCountRestored(val spanCount: Int) : ProductsCacState()
    
    class GoToSearchResults(val searchQuery: String) : ProductsCacState()
    class SearchError(val errorType: SearchValidationError) : ProductsCacState()
}
