/*
 * Holds three notification flags that Gson maps to and from the snake_case JSON keys named in each
 * annotation.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class UserNotificationsDto(

    @SerializedName("reply_requested")
    var replyRequested: Boolean,
    @SerializedName("cc_sender")
    var ccSender: Boolean,
    @SerializedName("nopickup_notify")
    var nopickupNotify: Boolean
)
