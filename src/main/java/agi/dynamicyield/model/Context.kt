package agi.dynamicyield.model

import kotlinx.serialization.Serializable

/**
 * Where a reported event or engagement took place.
 */
@Serializable
data class Context(
    val page: Page,
    val device: Device? = null
)
