/*
 * Structured details nested in ErrorBodyDto, holding only an optional email field.
 */
package agi.appbase.domain.dto

data class ErrorDetailsDto(
	val email: String?=""
)
