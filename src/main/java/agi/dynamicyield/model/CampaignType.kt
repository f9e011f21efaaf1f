/*
 * Serializable campaign event kinds, looked up by exact constant name.
 */
package agi.dynamicyield.model

import kotlinx.serialization.Serializable

@Serializable
enum class CampaignType {
    CLICK,
    IMP,
    SLOT_CLICK,
    PN_CLICK,
    PN_IMP,
    SLOT_IMP;

    companion object {
        /**
         * Unknown or differently cased names, such as "click", return null.
         */
        fun fromType(type: String) = values().find { it.name == type}
    }
}
