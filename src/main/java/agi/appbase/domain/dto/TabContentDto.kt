/*
 * Holds tab content lists by category, and any list may be null.
 */
package agi.appbase.domain.dto

data class TabContentDto(
    val ecards: List<TabContentData>?,
    val occasions: List<TabContentData>?,
    val holidays: List<TabContentData>?,
    val themes: List<TabContentData>?,
    val creatacard: List<TabContentData>?
)
