/*
 * Holds the download string from an upload response's rels object.
 */
package agi.appbase.domain.dto

data class UploadPWImageResponseRels(val download: String)
