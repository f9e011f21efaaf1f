/*
 * Tab content made up of a list of category containers.
 */
package agi.appbase.domain.dto

data class TabContentData (
    val content: List<CategoryContainerDto>
)
