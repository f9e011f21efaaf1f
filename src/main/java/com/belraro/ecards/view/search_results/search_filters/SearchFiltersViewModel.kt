/*
 * Runs a product search, caches the latest response, and turns its filter categories into a flat
 * list of parent rows, each followed by its child filters when expanded. UI events enter through
 * takeAction. Searches go through loadSearchResults, handleResults caches the response and
 * re-marks categories from openCatList and cachedFilters, and then a callback publishes the next
 * state. The four private fields hold shared mutable state across these calls. cachedSearchResult
 * must be set by a search before filters can be built or updated.
 */
package com.belraro.ecards.view.search_results.search_filters

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.SearchFilter
import agi.appbase.domain.model.SearchResponseData
import agi.appbase.domain.model.UserType
import agi.appbase.domain.use_case.CreateECardUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.IsAuthenticatedUseCase
import agi.appbase.domain.use_case.SearchUseCase
import agi.appbase.module.DispatchersProvider
import androidx.lifecycle.viewModelScope
import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.view.home.SearchValidationError
import com.belraro.ecards.view.search_results.SearchCategory
import com.belraro.ecards.view.search_results.SearchFilterUiContract
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchFiltersViewModel @Inject constructor(
    private val searchUseCase: SearchUseCase,
    private val createECardUseCase: CreateECardUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val isAuthenticatedUseCase: IsAuthenticatedUseCase
): BaseViewModel() {

    /**
     * Starts Idle; every change goes through update, which simply replaces the current value.
     */
    private val _state : MutableStateFlow<SearchFilterUiContract.UiState> = MutableStateFlow(SearchFilterUiContract.UiState.Idle)
    val state: StateFlow<SearchFilterUiContract.UiState> = _state.asStateFlow()

    /**
     * Assigned only in handleResults; takeAction checks isInitialized before reading it, while
     * handleFilterUpdate expects an earlier search to have set it.
     */
    private lateinit var cachedSearchResult: SearchResponseData
    /**
     * Child filters sent with filtered searches; its size is reported in ResultsLoaded, it is
     * replaced on a child tap and emptied by clearFilters.
     */
    private var cachedFilters = arrayListOf<SearchFilter>()
    /**
     * Titles of categories and child filters the user has toggled on; handleResults uses it to
     * restore category selection on a fresh response.
     */
    private var openCatList = mutableSetOf<String>()
    /**
     * Last non-blank search text, reused by clearFilters and by filter-triggered searches.
     */
    private var query = ""
    fun takeAction(action: SearchFilterUiContract.UiEvent) {
        when (action) {
            is SearchFilterUiContract.UiEvent.Start -> {
                handleStart(action.searchText)
            }
            is SearchFilterUiContract.UiEvent.StartFilters -> {
                // With a cached response the filter list is built at once; otherwise it searches
                // with the current cachedFilters first and builds the list in the callback.
                if (::cachedSearchResult.isInitialized) loadFilters()
                else {
                    this.query = action.searchText
                    loadSearchResults(query, cachedFilters) { loadFilters() }
                }
            }
            is SearchFilterUiContract.UiEvent.FilterUpdated -> {
                handleFilterUpdate(action.searchFilter)
            }
            is SearchFilterUiContract.UiEvent.ApplyFilters -> {
                // Ads show unless the user is authenticated and a subscriber; the short-circuit
                // means getUser runs only for authenticated users.
                val shouldShowAds = (!isAuthenticatedUseCase.isAuthenticated() ||
                        getUserUseCase.getUser().type!= UserType.SUBSCRIBER)

                // Republishes the cached products without a new search; before any response is
                // cached this event does nothing.
                if (::cachedSearchResult.isInitialized) update(SearchFilterUiContract.UiState.ResultsLoaded(shouldShowAds, cachedSearchResult.products, cachedFilters.size))
            }
            is SearchFilterUiContract.UiEvent.ClearSelectedFilters -> {
                clearFilters()
            }
            is SearchFilterUiContract.UiEvent.CloseFilters -> {
                // Closing resets selections exactly like clearing them.
                clearFilters()
            }
            is SearchFilterUiContract.UiEvent.ItemClicked -> {
                handleItemClicked(action.productInfo)
            }
        }
    }

    private fun handleItemClicked(productInfo: ProductInfo) {
        // On success, GoToProductDetails is followed at once by Idle, so the navigation state is
        // emitted only briefly.
        update(SearchFilterUiContract.UiState.Loading)

        createECardUseCase.createECardDraft(productInfo) {
            when (it) {
                is BackendResult.Success -> {
                    update(SearchFilterUiContract.UiState.GoToProductDetails(productInfo))
                    update(SearchFilterUiContract.UiState.Idle)
                }
                is BackendResult.Error -> {
                    val message = it.message
                    update(SearchFilterUiContract.UiState.Error(message))
                }
            }
        }
    }

    /**
     * Every category becomes a row, but its children are listed only when the category's own
     * selected flag is true. For example, category A with a selected child x and A.selected false
     * shows a selected A row and no child rows.
     */
    private fun loadFilters() {
        val searchFilters = arrayListOf<SearchCategory>()
        val sharedFilters = arrayListOf<SearchFilter>()
        cachedSearchResult.filterCategories.forEach { filterCategory ->

            //A category counts as selected if it or any of its filters is selected
            val filterAlreadySelected = filterCategory.filters.firstOrNull { it.selected==true }
            // Elvis binds tighter than ||, so the row is selected if any child is selected or the
            // category flag is true; the third argument marks rows that have children.
            searchFilters += SearchCategory(filterCategory.title, filterAlreadySelected != null || filterCategory.selected ?: false, filterCategory.filters.isNotEmpty())

            //Load child filters if parent category selected
            if (filterCategory.selected == true && filterCategory.filters.isNotEmpty()) {
                filterCategory.filters.forEach { product ->
                    sharedFilters += product
                    // Child rows never have children of their own and carry the child's count.
                    searchFilters += SearchCategory(product.title, product.selected ?: false, false, product.count)
                }
            }
        }

        update(SearchFilterUiContract.UiState.FiltersLoaded(searchFilters))
    }

    /**
     * Resets selections, then reruns the plain search with the stored query; an empty stored query
     * ends in SearchError instead.
     */
    private fun clearFilters() {
        cachedFilters.clear()
        openCatList.clear()

        //Let's clear cached filters and reload results with no filters
        handleStart(query)
    }

    /**
     * Writes the tapped row's selection into the cached response objects and rebuilds the list. A
     * parent tap only re-renders; a child tap also refetches with every selected child.
     */
    private fun handleFilterUpdate(searchFilter: SearchCategory) {
        val tempSearchFilters = arrayListOf<SearchCategory>()
        cachedSearchResult.filterCategories.forEach { filterCategory ->

            if (filterCategory.title == searchFilter.title) {
                filterCategory.selected = searchFilter.selected
            }

            //Update selected/unselected
            if (searchFilter.selected) {
                openCatList.add(searchFilter.title)
            } else {
                openCatList.remove(searchFilter.title)
            }

            //Is user clicked on parent category let's load the child categories
            val searchCategory = SearchCategory(filterCategory.title, filterCategory.selected ?: false, filterCategory.filters.isNotEmpty())
            tempSearchFilters += searchCategory

            // A category is expanded if it is selected or if one of its children has the tapped
            // title.
            val openCategory = if (filterCategory.selected == true) {
                true
            } else filterCategory.filters.firstOrNull { category -> category.title == searchFilter.title } != null

            if (filterCategory.filters.isNotEmpty() && openCategory) {
                filterCategory.filters.forEach { product ->
                    //Clear parent category selection if needed
                    if (product.title == searchFilter.title) {
                        if (searchFilter.selected) {
                            openCatList.add(product.title)
                        } else {
                            openCatList.remove(product.title)
                        }
                    } else if (product.selected != true && !openCatList.contains(product.title) ){
                        //Clear selected parent if it isn't selected
                        openCatList.remove(searchFilter.title)
                    } else {
                        openCatList.add(product.title)
                    }

                    // Each child's flag is set at its own iteration, so a later sibling removing
                    // the tapped title from openCatList does not change a flag that was already
                    // assigned.
                    product.selected = openCatList.contains(product.title)
                    tempSearchFilters += SearchCategory(product.title, product.selected ?: false, false, product.count)
                }
            }
        }

        //Select original search filter selection
        val selectedFilters = arrayListOf<SearchFilter>()
        // Gathers selected children from all categories, including categories that are not
        // expanded.
        cachedSearchResult.filterCategories.forEach { filterCategory ->
            selectedFilters.addAll(filterCategory.filters.filter { it.selected == true })
        }
        if (searchFilter.isParentCat) {
            update(SearchFilterUiContract.UiState.Idle)
            update(SearchFilterUiContract.UiState.FilterSelected(tempSearchFilters))
        } else {
            cachedFilters = selectedFilters
            update(SearchFilterUiContract.UiState.FiltersLoading)
            // The list shown after the response was built from the previous response, before
            // handleResults replaced the cache.
            loadSearchResults(query, cachedFilters) {
                update(SearchFilterUiContract.UiState.FilterSelected(tempSearchFilters))
                update(SearchFilterUiContract.UiState.Idle)
            }
        }
    }

    private fun update(newState: SearchFilterUiContract.UiState) {
    this._state.value = newState
}

    private fun handleStart(query: String) {
        // isBlank already covers the empty case; for blank text the stored query is left
        // unchanged.
        if (query.isEmpty() || query.isBlank()) {
            update(SearchFilterUiContract.UiState.SearchError(SearchValidationError.SearchFieldEmpty))
            return
        }

        this.query = query
        update(SearchFilterUiContract.UiState.Loading)

        // The initial search sends no filters, yet the count reported is cachedFilters.size, which
        // is 0 after clearFilters.
        loadSearchResults(query, listOf()) {
            val shouldShowAds = (!isAuthenticatedUseCase.isAuthenticated() ||
                    getUserUseCase.getUser().type!= UserType.SUBSCRIBER)

            update(SearchFilterUiContract.UiState.ResultsLoaded(shouldShowAds, cachedSearchResult.products, cachedFilters.size))
        }
    }

    private fun loadSearchResults(searchText: String, filters: List<SearchFilter>, onUpdateFiltersCallback: (SearchResponseData) -> Unit) {
        // The search and its callback chain, including cache writes and state updates, are
        // launched on DispatchersProvider.default.
        viewModelScope.launch(DispatchersProvider.default) {
            searchUseCase.search(searchText, filters) {
                when (it) {
                    is BackendResult.Success -> {
                        handleResults(it.data, onUpdateFiltersCallback)
                    }
                    is BackendResult.Error -> {
                        update(SearchFilterUiContract.UiState.Error(it.message))
                    }
                }
            }
        }
    }

    private fun handleResults(searchResult: SearchResponseData, onUpdateFiltersCallback: (SearchResponseData) -> Unit) {

        val filterCategories = searchResult.filterCategories
        // A data-class copy is shallow, so the categories are the response's own objects and the
        // flags set below mutate them.
        cachedSearchResult = searchResult.copy(filterCategories = filterCategories)
        // A category is marked selected if its title is open or if any child title matches a
        // cached filter. For example, cachedFilters holding x from category A sets A.selected to
        // true, so loadFilters expands A.
        cachedSearchResult.filterCategories.forEach { filterCategory ->
            filterCategory.selected = openCatList.contains(filterCategory.title) ||
                    cachedFilters.any { filterCategory.filters.any { filterChild -> filterChild.title == it.title } }
        }

        //Launch callback to load the filters
        onUpdateFiltersCallback.invoke(cachedSearchResult)
    }
}
