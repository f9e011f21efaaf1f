/*
 * States the categories screen can be in: idle, loading, offline, an error message and a cartridge
 * to display, plus one-off requests to return home, open a product content type, show search
 * results or flag invalid search text.
 */
package com.belraro.ecards.view.categories

import agi.appbase.domain.model.Cartridge
import agi.appbase.domain.model.ContentType
import com.belraro.ecards.view.home.SearchValidationError

sealed class CategoriesState {
    object Idle : CategoriesState()
    object Loading : CategoriesState()
    object NoInternet : CategoriesState()
    object GoBackToHome : CategoriesState()
    class Error(val message: String) : CategoriesState()
    class Content(val categoryList: Cartridge) : CategoriesState()
    class GoToProducts(val contentType: ContentType) : CategoriesState()
    class GoToSearchResults(val searchQuery: String) : CategoriesState()
    class SearchError(val errorType: SearchValidationError) : CategoriesState()
}
