/*
 * Lists the states of the search results screen: loading, idle, errors, showing or clearing a
 * suggestion, loaded products with a filter count, and going to card details.
 */
package com.belraro.ecards.view.search_results

import agi.appbase.domain.model.ProductInfo

sealed class SearchResultsState {
  class ShowSuggestions(val suggestion : String) : SearchResultsState()
  class ResultsLoaded(val productsList: List<ProductInfo>, val filtersCount: Int): SearchResultsState()
  class GoToCardDetails(val productInfo: ProductInfo): SearchResultsState()
  class Error(val message: String): SearchResultsState()
  object Loading: SearchResultsState()
  object Idle: SearchResultsState()
  object ClearSuggestions: SearchResultsState()
}
