/*
 * Wraps the list of product records delivered as external content.
 */
package agi.appbase.domain.dto

import unnamed.ProductInfoDto

data class CartridgeExternalContentDto(
    val results: List<ProductInfoDto>
)
