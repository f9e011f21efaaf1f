/*
 * Error payload with a required message, plus an optional type and structured details.
 */
package agi.appbase.domain.dto

data class ErrorBodyDto(
    val message: String,
    val type: String? = null,
    val details: ErrorDetailsDto? = null
)
