/*
 * Serializable body holding an optional selector, null by default, and a page context.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
data class ChooseVariationsBody(
    val selector: Selector? = null,
    val context: ChooseVariationsContext
)
