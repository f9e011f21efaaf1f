/*
 * Holds a storage id plus playlist and VTT URLs, all optional, mapped from snake_case keys.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class NetaSmashupTalkieSelfie(
    @SerializedName("storage_id")
    val storageId: String?,
    @SerializedName("playlist_url")
    val playlistUrl: String?,
    @SerializedName("vtt_url")
    val vttUrl: String?
)
