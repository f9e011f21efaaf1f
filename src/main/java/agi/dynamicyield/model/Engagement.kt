/*
 * Serializable record pairing a required CampaignType with optional fields; any field missing from
 * input decodes to null.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
data class Engagement(
    val type: CampaignType,
    val decisionId: String? = null,
    val variations: List<Int>? = null,
    val slotId: String? = null,
    val trackingData: String? = null
)
