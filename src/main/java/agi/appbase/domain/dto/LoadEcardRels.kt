package agi.appbase.domain.dto

/**
 * Holds one self reference string under the property name self.
 */
data class LoadEcardRels(
    val self: String
)
