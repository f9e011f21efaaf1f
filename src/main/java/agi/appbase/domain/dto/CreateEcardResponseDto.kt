/*
 * Holds only a rels value, as one immutable data class.
 */
package agi.appbase.domain.dto

data class CreateEcardResponseDto(
    val rels: Rels
)
