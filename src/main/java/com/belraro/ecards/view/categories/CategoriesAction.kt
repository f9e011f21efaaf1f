/*
 * Lists the inputs the categories screen can send: start, a category tap, a search text and back.
 */
package com.belraro.ecards.view.categories

import agi.appbase.domain.model.Category

sealed class CategoriesAction {
    object Start : CategoriesAction()
    class ItemClicked(val categoryContent: Category) : CategoriesAction()
    data class Search(val searchText: String) : CategoriesAction()
    object BackClicked : CategoriesAction()
}
