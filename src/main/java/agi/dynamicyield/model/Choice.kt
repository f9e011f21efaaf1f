package agi.dynamicyield.model

import kotlinx.serialization.Serializable

/**
 * A campaign chosen for the request, with the variations to show.
 */
@Serializable
data class Choice(
    val variations: List<Variation>
)
