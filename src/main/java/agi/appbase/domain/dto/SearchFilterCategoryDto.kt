/*
 * Filter category with a name read from "display_name" and a list of filter options.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class SearchFilterCategoryDto (
    @SerializedName("display_name")
    val displayName : String,
    val options: List<SearchFilterDto>
)
