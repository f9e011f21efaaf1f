/*
 * Search input errors, each holding its message's string resource id.
 */
package com.belraro.ecards.view.home

import com.belraro.ecards.R

enum class SearchValidationError(val res: Int) {
    SearchFieldEmpty(R.string.search_text_empty)
}
