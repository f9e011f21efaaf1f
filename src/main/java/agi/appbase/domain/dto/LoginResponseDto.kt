/*
 * Reads the access token from the access_token JSON key through Gson.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class LoginResponseDto(
    @SerializedName("access_token")
    val accessToken: String
)
