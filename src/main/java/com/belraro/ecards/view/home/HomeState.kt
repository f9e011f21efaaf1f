/*
 * Lists the states the home screen can be in: idle, loading, loaded cartridges, search or general
 * errors, and one-off requests to open card details, products, categories or share options.
 */
package com.belraro.ecards.view.home

import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.ProductInfo

/**
 * Because the class is sealed, a when over HomeState can cover every case without an else branch.
 */
sealed class HomeState {
    object Idle : HomeState()
    object Loading : HomeState()

    /**
     * Only carousels is required, while recommendations and mainHomeCard may each be null.
     */
    class Content(
        val carousels: List<Cartridge>,
        val recommendations: Cartridge?,
        val mainHomeCard: Cartridge?
    ) : HomeState()

    class SearchError(
        val errorType: SearchValidationError
    ) : HomeState()

    class Error(
        val message: String
    ) : HomeState()

    class GoToCardDetails(
        val product: ProductInfo
    ) : HomeState()

    class GoToProducts(
        val contentType: ContentType
    ) : HomeState()

    object GoToCategories : HomeState()
    object GoToShareOptions : HomeState()
}
