/*
 * Same shape as ErrorResponseDto, but its "error" key maps to ErrorBodyStrDto instead.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class ErrorResponseStrDto(
    val value: String?,
    @SerializedName("error")
    val error: ErrorBodyStrDto?
)
