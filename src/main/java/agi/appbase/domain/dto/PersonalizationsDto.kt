/*
 * Maps a personalization JSON object through Gson. Every field is nullable, so a missing key
 * leaves its property null. "SMsg" is read as an Int into greetingIndex.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class PersonalizationsDto(
    @SerializedName("gift") val gift: GiftDto?,
    @SerializedName("9998") val personalPhotoUrl: String?,
    @SerializedName("Msg") val message: String?,
    @SerializedName("LobsterId") val lobsterId: String?,
    @SerializedName("NETA") val neta: String?,
    @SerializedName("agi_personalized_thumb") val personalizedPWThumb: String?,
    @SerializedName("SMsg") val greetingIndex: Int?,
    @SerializedName("cac_lobster") val cacLobsterId: String?,
    @SerializedName("chatGPT") val chatGpt: String?
)
