/*
 * Defines the messages exchanged by a search-results and filter screen: UiEvent values carry user
 * actions and start-up requests in, and UiState values describe what to show or where to go next.
 * Both hierarchies are sealed, so a `when` over either one can cover every case without an else
 * branch.
 */
package com.belraro.ecards.view.search_results

import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.SearchResponseData
import com.belraro.ecards.view.home.SearchValidationError
import java.util.ArrayList

interface SearchFilterUiContract {

    /**
     * Cases without data are singleton objects compared by identity, while data-class cases
     * compare by their fields.
     */
    sealed class UiEvent {
        data class Start(val searchText: String) : UiEvent()
        data class StartFilters(val searchText: String) : UiEvent()
        data class ItemClicked(val productInfo: ProductInfo) : UiEvent()
        data class FilterUpdated(val searchFilter: SearchCategory) : UiEvent()
        object ClearSelectedFilters : UiEvent()
        object ApplyFilters : UiEvent()
        object CloseFilters : UiEvent()
    }

    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        data class ResultsLoaded(
            val canShowFreeFlag: Boolean,
            val productsList: List<ProductInfo>,
            val filtersCount: Int
        ) : UiState()
        object FiltersLoading : UiState()
        data class FiltersLoaded(val filters: List<SearchCategory>) : UiState()
        data class Search(val searchText: String) : UiState()
        data class GoToProductDetails(val productInfo: ProductInfo) : UiState()
        data class SearchError(val errorType: SearchValidationError) : UiState()
        data class Error(val message: String) : UiState()
        /**
         * Data-class equality compares these lists by content, so two states with equal filters
         * are equal.
         */
        data class FiltersApplied(val appliedFilters: ArrayList<SearchCategory>) : UiState()
        data class FilterSelected(val appliedFilters: ArrayList<SearchCategory>) : UiState()
        data class FilterResultsLoaded(val searchResult: SearchResponseData) : UiState()
    }
}
