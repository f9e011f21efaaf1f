/*
 * Serializable page kinds, encoded by default as the constant names HOMEPAGE and CATEGORY.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
enum class PageType {
    HOMEPAGE,
    CATEGORY
}
