/*
 * Error payload variant where type is required and details is plain text instead of an
 * ErrorDetailsDto.
 */
package agi.appbase.domain.dto

data class ErrorBodyStrDto(
    val message: String,
    val type: String,
    val details: String? = ""
)
