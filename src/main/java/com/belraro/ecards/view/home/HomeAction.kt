/*
 * Home screen events form a sealed hierarchy, so a when over HomeAction can cover every case
 * without an else branch. Start carries no data, and the other events carry their subject.
 */
package com.belraro.ecards.view.home

import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.model.Category
import agi.appbase.domain.model.MainCarouselItem
import agi.appbase.domain.model.ProductInfo

sealed class HomeAction {
    object Start : HomeAction()
    class MainCarouselItemClicked(val item: MainCarouselItem, val position: Int) : HomeAction()
    class CategoryClicked(val category: Category) : HomeAction()
    class CategoryViewAllClicked(val cartridge: Cartridge) : HomeAction()
    class ProductClicked(val product: ProductInfo) : HomeAction()
    data class Search(val searchText: String) : HomeAction()
}
