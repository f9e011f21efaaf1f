/*
 * Models the three inputs of the products view: start, a clicked product, and search text.
 */
package com.belraro.ecards.view.products

import agi.appbase.domain.model.ProductInfo

sealed class ProductsAction {
    object Start : ProductsAction()
    class ItemClicked(val productInfo: ProductInfo) : ProductsAction()
    data class Search(val searchText: String) : ProductsAction()
}
