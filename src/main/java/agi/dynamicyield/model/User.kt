/*
 * Serializable user record; dyId and dyIdServer map to the JSON keys dyid and dyid_server.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class User(
    @SerialName("dyid") val dyId: String,
    @SerialName("dyid_server") val dyIdServer: String,
    val realId: Boolean,
    val useSession: Boolean
)
