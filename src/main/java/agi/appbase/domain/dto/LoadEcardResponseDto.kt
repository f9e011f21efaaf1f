/*
 * Pairs an e-card item with its rels in one immutable value.
 */
package agi.appbase.domain.dto

data class LoadEcardResponseDto(
    val rels: LoadEcardRels,
    val item: EcardDto
)
