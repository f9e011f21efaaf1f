/*
 * Pairs a url string with an id string for one item.
 */
package agi.appbase.domain.dto

data class UploadVideoItemDto(val url: String, val id: String)
