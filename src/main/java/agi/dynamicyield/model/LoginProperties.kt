/*
 * Properties variant named "login", dyType "login-v1" by default; every identifier, cuid,
 * cuidType, hashedEmail and phoneNumber, may be null.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("login")
data class LoginProperties(
    val dyType: String = "login-v1",
    val cuid: String? = null,
    val cuidType: String? = null,
    val hashedEmail: String? = null,
    val phoneNumber: String? = null
) : Properties()
