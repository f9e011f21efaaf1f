package agi.appbase.domain.dto

/**
 * Data transfer object for the application benefits info
 */
data class BenefitsDto(
    val ecards: Boolean,
    val cnp: Boolean
)
