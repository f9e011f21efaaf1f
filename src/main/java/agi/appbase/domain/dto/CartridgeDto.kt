/*
 * A section with an optional title, link and list of content entries.
 */
package agi.appbase.domain.dto

data class CartridgeDto(
    val title: String?,
    val link: LinkDto?,
    val content: List<CartridgeContentDto>?
)
