/*
 * Turns screen actions into ProductsCacState values published through LiveData for the products
 * screen to observe. Start reports an analytics event, reads the products and their title, and
 * emits the content along with whether to show the free flag. Tapping a product shows Loading,
 * asks the backend to create an e-card draft, and then either navigates or emits an Error with the
 * backend's message. The grid's span count is held in this object, so the screen can cache it and
 * later ask for it back. Most state changes go through update, which assigns the value in a
 * coroutine on the main dispatcher.
 */
package com.belraro.ecards.view.products_cac

import agi.appbase.analytics.CatalogAwareEventBuilder
import agi.appbase.analytics.Event
import agi.appbase.analytics.Reporter
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.UserType
import agi.appbase.domain.use_case.CreateECardUseCase
import agi.appbase.domain.use_case.GetProductsUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.IsAuthenticatedUseCase
import agi.appbase.module.DispatchersProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.view.home.SearchValidationError
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProductsCacViewModel @Inject constructor(
    private val getProductsUseCase: GetProductsUseCase,
    private val reporter: Reporter,
    private val createECardUseCase: CreateECardUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val isAuthenticatedUseCase: IsAuthenticatedUseCase
) : BaseViewModel() {

    private val _state: MutableLiveData<ProductsCacState> = MutableLiveData()
    val state: LiveData<ProductsCacState> = _state
    /**
     * The last span count the screen cached; it starts at 2 until CacheSpanCount stores another
     * value.
     */
    private var spanCount: Int = 2

    init {
        _state.value = ProductsCacState.Idle
    }

    fun takeAction(action: ProductsCacAction) {
        when (action) {
            is ProductsCacAction.Start -> handleStart()
            is ProductsCacAction.ItemClicked -> handleItemClicked(action.product)
            is ProductsCacAction.BackClicked -> handleBackClicked()
            is ProductsCacAction.RestoreSpanCount -> handleRestoringSpanCount()
            is ProductsCacAction.CacheSpanCount -> handleCacheSpanCount(action.spanCount)
            is ProductsCacAction.Search -> handleSearch(action.searchText)
        }
    }

    private fun handleSearch(searchText: String) {
        // Input that is only whitespace, such as "  ", fails this check and produces SearchError,
        // just as an empty string does.
        if (searchText.isNotEmpty() && !searchText.isBlank()) {
            update(ProductsCacState.GoToSearchResults(searchText))
        } else {
            // Assigned directly rather than through update, so this value is set before
            // handleSearch returns.
            _state.value = ProductsCacState.SearchError(SearchValidationError.SearchFieldEmpty)
        }
    }

    private fun handleCacheSpanCount(spanCount: Int) {
        this.spanCount = spanCount
    }

    private fun handleRestoringSpanCount() {
        update(ProductsCacState.SpanCountRestored(spanCount))
    }

    /**
     * Every call launches its own coroutine on the main dispatcher, and two calls made one after
     * the other are posted in the order they were made.
     */
    private fun update(newState: ProductsCacState) {
        viewModelScope.launch(DispatchersProvider.main) {
            _state.value = newState
        }
    }

    private fun handleStart() {
        sendEvent()
        with(getProductsUseCase()) {
            // When the result has no products, no state is emitted and the screen keeps its
            // current state.
            products?.let {
                update(
                    ProductsCacState.ContentLoaded(
                        !isAuthenticatedUseCase.isAuthenticated() || getUserUseCase.getUser().type != UserType.SUBSCRIBER,
                        title,
                        it
                    )
                )
            }
        }
    }

    private fun sendCategoryEvent(productInfo: ProductInfo) {
        val ev = CatalogAwareEventBuilder(Event.Category.Navigational, Event.Action.Open)
            .build()
            .addAttribute(Event.Attribute.PRODUCT_CATEGORY, productInfo.title ?: "")
        reporter.sendEvent(ev)
    }

    private fun sendEvent() {
        val ev = CatalogAwareEventBuilder(Event.Category.Navigational, Event.Action.Open)
            .build()
        reporter.sendEvent(ev)
    }

    private fun handleItemClicked(product: ProductInfo) {
        update(ProductsCacState.Loading)
        // The callback receives a BackendResult. On success the screen navigates to the details
        // step; on failure the backend's message is shown in an Error state.
        createECardUseCase.createECardDraft(product) {
            when (it) {
                is BackendResult.Success -> {
                    update(ProductsCacState.GoToCreatacardDetails)
                    // Going back to Idle right after the navigation state means a re-attaching
                    // observer receives Idle rather than the navigation again.
                    update(ProductsCacState.Idle)
                }

                is BackendResult.Error -> update(ProductsCacState.Error(it.message))
            }
        }
    }

    private fun handleBackClicked() {
        // GoBack is followed by Idle for the same reason as after a successful draft, so the back
        // navigation is delivered only once.
        update(ProductsCacState.GoBack)
        update(ProductsCacState.Idle)
    }
}
