/*
 * Category value; productsCount is nullable but defaults to 0, not null, when omitted.
 */
package com.belraro.ecards.view.search_results

data class SearchCategory(
	val title: String,
	val selected: Boolean,
	val isParentCat: Boolean,
    val productsCount: Int? = 0
)
