/*
 * Pairs the products a search returned with its filter categories.
 */
package agi.appbase.domain.model

data class SearchResponseData(
	val products: List<ProductInfo>,
	val filterCategories: List<SearchFilterCategory>
)
