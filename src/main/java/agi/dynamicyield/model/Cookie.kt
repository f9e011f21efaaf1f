/*
 * A serializable cookie as a name and value pair of strings.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
data class Cookie(
    val name: String,
    val value: String
)
