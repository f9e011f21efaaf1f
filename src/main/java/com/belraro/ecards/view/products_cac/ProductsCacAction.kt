/*
 * Sealed hierarchy of actions for the products screen, so a `when` over an action can cover every
 * case without an else branch.
 */
package com.belraro.ecards.view.products_cac

import agi.appbase.domain.model.ProductInfo

sealed class ProductsCacAction {
    object Start : ProductsCacAction()
    data object RestoreSpanCount : ProductsCacAction()
    /**
     * Unlike the data classes, this is a plain class, so two instances with the same product are
     * not equal.
     */
    class ItemClicked(val product: ProductInfo) : ProductsCacAction()
    data class Search(val searchText: String) : ProductsCacAction()
    data class CacheSpanCount(val spanCount: Int) : ProductsCacAction()
    data object BackClicked : ProductsCacAction()
}
