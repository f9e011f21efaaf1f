/*
 * Turns each CategoriesAction into CategoriesState values on a single-event LiveData. It reads or
 * pops cartridges on the shared category navigation use case, and for a clicked category it logs
 * an analytics event and then loads that category's data. It also checks search text. Product and
 * search navigation states are followed at once by Idle, so the value left held is not a
 * navigation request.
 */
package com.belraro.ecards.view.categories

import agi.appbase.analytics.CatalogAwareEventBuilder
import agi.appbase.analytics.Event
import agi.appbase.analytics.Reporter
import agi.appbase.data.local.ResourceService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Category
import agi.appbase.domain.use_case.CategoryNavigationUseCase
import androidx.lifecycle.LiveData
import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.util.SingleLiveEvent
import com.belraro.ecards.util.isCategory
import com.belraro.ecards.util.isProduct
import com.belraro.ecards.view.home.SearchValidationError
import javax.inject.Inject

/** A categories tab (Occasions, Holidays, Create-a-Card) and its sub-categories, on the category navigation stack. */
class CategoriesViewModel @Inject constructor(
    private val categoryNavigationUseCase: CategoryNavigationUseCase,
    private val reporter: Reporter,
    private val resourceService: ResourceService,
) : BaseViewModel() {

    private val _state: SingleLiveEvent<CategoriesState> = SingleLiveEvent()
    val state: LiveData<CategoriesState> = _state

    fun takeAction(action: CategoriesAction) {
        when (action) {
            CategoriesAction.Start -> showCurrentCartridge()
            is CategoriesAction.ItemClicked -> handleItemClicked(action.categoryContent)
            is CategoriesAction.Search -> handleSearch(action.searchText)
            // Pops the top cartridge first, so showing the current one lands on the level below
            // it.
            CategoriesAction.BackClicked -> {
                categoryNavigationUseCase.removeCurrentCartridge()
                showCurrentCartridge()
            }
        }
    }

    private fun showCurrentCartridge() {
        val cartridge = categoryNavigationUseCase.getCurrentCartridge()
        // A null cartridge sends the screen back to home instead of showing an empty list.
        update(if (cartridge == null) CategoriesState.GoBackToHome else CategoriesState.Content(cartridge))
    }

    private fun handleItemClicked(category: Category) {
        reporter.sendEvent(
            CatalogAwareEventBuilder(Event.Category.Navigational, Event.Action.Open).build()
                .addAttribute(Event.Attribute.PRODUCT_CATEGORY, category.title)
        )
        // Loading is shown before the asynchronous load; the callback replaces it with Error, a
        // new Content cartridge, or a product navigation.
        update(CategoriesState.Loading)
        categoryNavigationUseCase.loadCategoryData(category.title, category.url) {
            when (it) {
                is BackendResult.Error -> update(CategoriesState.Error(it.message))
                is BackendResult.Success -> when {
                    // A result that passes isCategory is shown as the next level; otherwise the
                    // content type of its first product picks the product screen.
                    isCategory(it.data) -> update(CategoriesState.Content(it.data))
                    isProduct(it.data) -> it.data.products!![0].contentType?.let { type ->
                        update(CategoriesState.GoToProducts(type))
                        update(CategoriesState.Idle)
                    }
                }
            }
        }
    }

    private fun handleSearch(searchText: String) {
        // isBlank also rejects whitespace-only input such as "   ", which gets the empty-field
        // error.
        if (searchText.isBlank()) {
            update(CategoriesState.SearchError(SearchValidationError.SearchFieldEmpty))
        } else {
            update(CategoriesState.GoToSearchResults(searchText))
            update(CategoriesState.Idle)
        }
    }

    /**
     * LiveData.setValue must run on the main thread, so the load callback that calls this is
     * expected to arrive there.
     */
    private fun update(newState: CategoriesState) {
        _state.value = newState
    }
}
