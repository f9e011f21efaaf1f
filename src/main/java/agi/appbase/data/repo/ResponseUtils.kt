/*
 * Turns an error body into an ErrorResponseDto by trying the nested format, then a string format,
 * then a fallback that holds the raw text.
 */
package agi.appbase.data.repo

import agi.appbase.domain.dto.ErrorBodyDto
import agi.appbase.domain.dto.ErrorBodyStrDto
import agi.appbase.domain.dto.ErrorDetailsDto
import agi.appbase.domain.dto.ErrorResponseDto
import agi.appbase.domain.dto.ErrorResponseStrDto

import com.google.gson.Gson

fun parseErrorResponse(errorMsgJson: String?): ErrorResponseDto {
    try {
        // Gson returns null for null or empty input, so the non-null assertion throws and sends
        // that case on to the next attempt.
        return Gson().fromJson(errorMsgJson, ErrorResponseDto::class.java)!!
    } catch (_: Exception) {
        try {
            val strDto = Gson().fromJson(errorMsgJson, ErrorResponseStrDto::class.java)
            val value = strDto.value
            val message = strDto.error?.message ?: ""
            val type = strDto.error?.type ?: ""
            // Missing error fields become empty strings so the nested DTOs can still be built.
            val details = strDto.error?.details ?: ""

            val detailsDto = ErrorDetailsDto(details)
            val bodyDto = ErrorBodyDto(message, type, detailsDto)
            return ErrorResponseDto(value, bodyDto)
        } catch (_: Exception) {
            return ErrorResponseDto(
                null,
                ErrorBodyDto(
                    message = "Cannot parse error response as Json: $errorMsgJson",
                    type = ""
                )
            )
        }
    }
}
