/*
 * Pairs a search term with spelling-suggestion text as one immutable value.
 */
package com.belraro.ecards.view.search_results

data class SearchInfo(
    val term: String,
    val spellingSuggestions: String
)
