/*
 * Search context that pairs the filter categories read from "navigation_facets" with a list of
 * content entries.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class SearchContextDto (
    @SerializedName("navigation_facets")
    val navigationFacets: List<SearchFilterCategoryDto>,
    val content : List<SearchContentDto>
)
