/*
 * Upload response wrapper whose rels object carries a download string.
 */
package agi.appbase.domain.dto

data class UploadPWImageResponseDto(val rels: UploadPWImageResponseRels)
