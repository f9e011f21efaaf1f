/*
 * Wraps a single AiMessage under the data field of a response.
 */
package agi.appbase.domain.dto

data class AiMessageResponseDto(
    val data: AiMessage
)
