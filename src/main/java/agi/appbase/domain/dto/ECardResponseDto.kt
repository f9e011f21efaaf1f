/*
 * Top-level response shape: JSON {"item": {"flags": {...}}} maps through item to flags.
 */
package agi.appbase.domain.dto

data class ECardResponseDto(val item: ECardItemDto)
