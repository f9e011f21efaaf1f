/*
 * Turns ProductsAction values into ProductsState updates on a single LiveData that only this class
 * writes and that starts at Idle. Start publishes products read synchronously. A click sets
 * Loading, and the callback of an asynchronous eCard draft then reports either navigation or an
 * Error. A search emits a navigation state only for non-blank text.
 */
package com.belraro.ecards.view.products

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.UserType
import agi.appbase.domain.use_case.CreateECardUseCase
import agi.appbase.domain.use_case.GetProductsUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.IsAuthenticatedUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.view.home.SearchValidationError
import javax.inject.Inject

class ProductsViewModel @Inject constructor(
    private val getProductsUseCase: GetProductsUseCase,
    private val createECardUseCase: CreateECardUseCase,
    private val isAuthenticatedUseCase: IsAuthenticatedUseCase,
    private val getUserUseCase: GetUserUseCase
) : BaseViewModel() {

    private val _state = MutableLiveData<ProductsState>()
    val state: LiveData<ProductsState> = _state

    fun takeAction(action: ProductsAction) {
        when (action) {
            is ProductsAction.Start -> handleStart()
            is ProductsAction.ItemClicked -> handleItemClicked(action.productInfo)
            is ProductsAction.Search -> handleSearch(action.searchText)
        }
    }

    /**
     * This runs after _state is created, because initializers run in source order, so an observer
     * that attaches before Start receives Idle.
     */
    init {
        _state.value = ProductsState.Idle
    }

    private fun update(newState: ProductsState) {
        _state.value = newState
    }

    private fun handleStart() {
        val cartridge = getProductsUseCase.invoke()
        val products = cartridge.products
        if (products != null) {
            // canShowFreeFlag is true for guests and for signed-in users who are not SUBSCRIBER;
            // getUser is called only when signed in, because || stops early. A null product list
            // publishes nothing and leaves the previous state.
            update(
                ProductsState.Content(
                    title = cartridge.title,
                    canShowFreeFlag = !isAuthenticatedUseCase.isAuthenticated() || getUserUseCase.getUser().type != UserType.SUBSCRIBER,
                    products = products
                )
            )
        }
    }

    private fun handleItemClicked(productInfo: ProductInfo) {
        update(ProductsState.Loading)
        // Any result other than Success or Error leaves the state at Loading.
        createECardUseCase.createECardDraft(productInfo) { result ->
            when (result) {
                is BackendResult.Success -> {
                    update(ProductsState.GoToProductDetails(productInfo))
                    // Idle replaces the navigation event right away, so an observer that attaches
                    // later gets Idle instead of navigating again.
                    update(ProductsState.Idle)
                }

                is BackendResult.Error -> {
                    update(ProductsState.Error(result.message))
                }

                else -> {
                }
            }
        }
    }

    private fun handleSearch(searchText: String) {
        // Text made only of whitespace, such as three spaces, counts as empty and yields
        // SearchFieldEmpty.
        if (searchText.isEmpty() or searchText.isBlank()) {
            _state.value = ProductsState.SearchError(SearchValidationError.SearchFieldEmpty)
        } else {
            update(ProductsState.GoToSearchResults(searchText))
        }
    }
}
