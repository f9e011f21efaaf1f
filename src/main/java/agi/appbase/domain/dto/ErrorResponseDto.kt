/*
 * Gson-mapped error reply with a nullable value and an optional body read from the "error" key.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class ErrorResponseDto(
    val value: String?,
    @SerializedName("error")
    val error: ErrorBodyDto?
)
