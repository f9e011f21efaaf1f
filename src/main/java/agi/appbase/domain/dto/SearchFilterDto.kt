/*
 * One filter option with a display name and a count, plus a path read from "relative_path" that
 * may be null.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class SearchFilterDto(
    @SerializedName("display_name")
    val displayName: String,
    val count: Int,
    @SerializedName("relative_path")
    val relativePath : String?
)
