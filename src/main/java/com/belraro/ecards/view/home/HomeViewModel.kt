/*
 * Drives the home screen: takeAction sends each HomeAction to a private handler, which reports
 * back by writing a HomeState to state or a NavDirections to navDirection. Category and view-all
 * clicks clear the category navigation stack and load category data, then pick categories or
 * products navigation from the result. Product clicks create an e-card draft before navigating to
 * details. Each navigation state is followed at once by Idle, so Idle is again the latest value.
 */
package com.belraro.ecards.view.home

import agi.appbase.analytics.CatalogAwareEventBuilder
import agi.appbase.analytics.Event
import agi.appbase.analytics.Reporter
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.model.Category
import agi.appbase.domain.model.MainCarouselItem
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.use_case.CategoryNavigationUseCase
import agi.appbase.domain.use_case.CreateECardUseCase
import agi.appbase.domain.use_case.GetScreenDataUseCase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.util.SingleLiveEvent
import com.belraro.ecards.util.isCategory
import com.belraro.ecards.util.isProduct

import javax.inject.Inject

import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val getScreenDataUseCase: GetScreenDataUseCase,
    private val categoryNavigationUseCase: CategoryNavigationUseCase,
    private val createECardUseCase: CreateECardUseCase,
    private val reporter: Reporter,
) : BaseViewModel() {

    /**
     * Written only through update; observers get the read-only state view.
     */
    private val _state: SingleLiveEvent<HomeState> = SingleLiveEvent()
    val state: LiveData<HomeState> = _state

    /**
     * Search navigation goes through this stream, written with postValue, rather than through
     * HomeState.
     */
    private val _navDirection: MutableLiveData<NavDirections> = MutableLiveData()
    val navDirection: LiveData<NavDirections> = _navDirection

    init {
        update(HomeState.Idle)
    }

    fun takeAction(action: HomeAction) {
        when (action) {
            HomeAction.Start -> {
                handleStart()
            }

            is HomeAction.Search -> {
                handleSearch(action.searchText)
            }

            is HomeAction.MainCarouselItemClicked -> {
                handleMainCarouselItemClicked(action.item, action.position)
            }

            is HomeAction.CategoryClicked -> {
                handleCategoryClicked(action.category)
            }

            is HomeAction.ProductClicked -> {
                handleProductClicked(action.product)
            }

            is HomeAction.CategoryViewAllClicked -> {
                handleViewAllClicked(action.cartridge)
            }
        }
    }

    /**
     * Loads the cartridge's view-all page, passing an empty string when viewAllUrl is null. An
     * Error with a message emits Error, and a category result emits GoToCategories then Idle. A
     * product result with at least one product emits GoToProducts with the first product's
     * contentType, and !! throws if that is null. An Error with a null message, or null or empty
     * products, emits nothing, so Loading stays the latest state.
     */
    private fun handleViewAllClicked(cartridge: Cartridge) {
        update(HomeState.Loading)
        categoryNavigationUseCase.clearNavigationStack()
        val categoryTitle = cartridge.title
        val categoryPage = cartridge.viewAllUrl
        categoryNavigationUseCase.loadCategoryData(
            categoryTitle,
            categoryPage ?: "",
        ) {
            when (it) {
                is BackendResult.Error -> it.message?.let { msg -> update(HomeState.Error(msg)) }
                is BackendResult.Success -> {
                    if (isCategory(it.data)) {
                        update(HomeState.GoToCategories)
                        update(HomeState.Idle)
                        // Leaves only the callback lambda, so category data never reaches the
                        // product check.
                        return@loadCategoryData
                    }
                    if (isProduct(it.data)) {
                        it.data.products?.let { products ->
                            if (products.isNotEmpty()) {
                                val contentType = products[0].contentType
                                update(HomeState.GoToProducts(contentType!!))
                                update(HomeState.Idle)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleSearch(searchText: String) {
        // isBlank is also true for an empty string, so both "" and "   " give SearchFieldEmpty.
        if (searchText.isEmpty() || searchText.isBlank()) {
            update(HomeState.SearchError(SearchValidationError.SearchFieldEmpty))
        } else {
            MainNavGraphDirections.actionSearchResultsFragment(searchText).let {
                // postValue hands the value to the main thread, so this line may run on any
                // thread.
                _navDirection.postValue(it)
            }
        }
    }

    /**
     * Uses setValue, so every caller must be on the main thread, including the use-case callbacks
     * that call it.
     */
    internal fun update(newState: HomeState) {
        _state.value = newState
    }

    /**
     * Builds Content synchronously from three getScreenDataUseCase calls, with no Loading state
     * first.
     */
    private fun handleStart() {
        val data = getScreenDataUseCase.getHomeData()
        update(
            HomeState.Content(
                carousels = data,
                recommendations = getScreenDataUseCase.getHomeRecommendations(),
                mainHomeCard = getScreenDataUseCase.getMainHomeCard()
            )
        )
    }

    private fun handleMainCarouselItemClicked(item: MainCarouselItem, position: Int) {
        // Reports the click before handling it, with the same Navigational/Open event for both
        // item kinds.
        reportClick(CatalogAwareEventBuilder(Event.Category.Navigational, Event.Action.Open), position)
        when (item) {
            is MainCarouselItem.CategoryItem -> {
                handleCategoryClicked(item.category)
            }

            is MainCarouselItem.ProductItem -> {
                handleProductClicked(item.productInfo)
            }
        }
    }
    /**
     * Every event gets the gallery source attribute, while -1 means no index: position 2 adds
     * CAROUSEL_INDEX "2", and -1 adds nothing.
     */
    private fun reportClick(eventBuilder: CatalogAwareEventBuilder, position: Int) {
        val event = eventBuilder.build()
        event.addAttribute(Event.Attribute.CARD_SELECTED_FROM, Event.Value.FROM_GALLERY)
        if(position != -1) {
            event.addAttribute(Event.Attribute.CAROUSEL_INDEX,position.toString())
        }
        reporter.sendEvent(event)
    }

    /**
     * Handles results the same way as handleViewAllClicked, but passes the category's url
     * unchanged and starts the load in viewModelScope, which ties it to this ViewModel's lifetime.
     */
    private fun handleCategoryClicked(category: Category) {
        update(HomeState.Loading)
        categoryNavigationUseCase.clearNavigationStack()
        viewModelScope.launch {
            categoryNavigationUseCase.loadCategoryData(
                category.title,
                category.url,
            ) {
                when (it) {
                    is BackendResult.Error -> it.message?.let { msg -> update(HomeState.Error(msg)) }
                    is BackendResult.Success -> {
                        if (isCategory(it.data)) {
                            update(HomeState.GoToCategories)
                            update(HomeState.Idle)
                            return@loadCategoryData
                        }
                        if (isProduct(it.data)) {
                            it.data.products?.let { products ->
                                if (products.isNotEmpty()) {
                                    val contentType = products[0].contentType
                                    update(HomeState.GoToProducts(contentType!!))
                                    update(HomeState.Idle)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * On success, navigation uses the clicked productInfo, not data from the result. On error, the
     * result's message goes straight into HomeState.Error.
     */
    private fun handleProductClicked(productInfo: ProductInfo) {
        update(HomeState.Loading)
        createECardUseCase.createECardDraft(productInfo) { either ->
            when (either) {
                is BackendResult.Success -> {
                    update(HomeState.GoToCardDetails(productInfo))
                    update(HomeState.Idle)
                }

                is BackendResult.Error -> {
                    update(HomeState.Error(either.message))
                }
            }
        }
    }
}
