/*
 * Response body holding a list of EcardOutboxDto entries read from the JSON key "items".
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class SentReceivedScheduledResponseDto (@SerializedName("items") val items: List<EcardOutboxDto>)
