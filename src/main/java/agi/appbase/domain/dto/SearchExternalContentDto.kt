/*
 * Holds the list of product results nested inside each search content entry.
 */
package agi.appbase.domain.dto

import unnamed.ProductInfoDto

data class SearchExternalContentDto (
    val results: List<ProductInfoDto>
)
