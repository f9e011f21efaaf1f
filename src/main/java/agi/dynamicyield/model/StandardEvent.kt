/*
 * Event serialized under the name "standard", pairing a name with a Properties payload.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("standard")
data class StandardEvent(
    val name: String,
    val properties: Properties
) : Event()
