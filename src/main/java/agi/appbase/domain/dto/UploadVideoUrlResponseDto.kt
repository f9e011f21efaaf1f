/*
 * Response wrapper whose single item field holds the url and id.
 */
package agi.appbase.domain.dto

data class UploadVideoUrlResponseDto(val item: UploadVideoItemDto)
