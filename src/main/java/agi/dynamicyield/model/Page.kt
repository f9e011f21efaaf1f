package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The screen a request is made for.
 *
 * @property type The page type.
 * @property data The page data (e.g. the category path for [PageType.CATEGORY]).
 * @property pageId The screen's identifier, sent as the page location.
 */
@Serializable
data class Page(
    val type: PageType,
    val data: List<String>,
    @SerialName("location") val pageId: String
)
