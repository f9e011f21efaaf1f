/*
 * Serializable context that wraps only the Page it describes.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
data class ChooseVariationsContext(
    val page: Page
)
