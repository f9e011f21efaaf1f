/*
 * Groups a search's products, search info, chosen refinements and filters; only filters is typed
 * as a mutable ArrayList.
 */
package com.belraro.ecards.view.search_results

import agi.appbase.domain.model.ProductInfo
import com.belraro.ecards.view.search_results.search_filters.SearchFilter
import java.util.ArrayList

data class ProductSearchResult(
    val products: List<ProductInfo>,
    val searchInfo: SearchInfo,
    val selectedFilters: List<Refinement>,
    val filters: ArrayList<SearchFilter>
)
