/*
 * Serializable request fields; each defaults to null, so any may be omitted.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
data class Selector(
    val names: List<String>? = null,
    val groups: List<String>? = null,
    val preview: Preview? = null
)
