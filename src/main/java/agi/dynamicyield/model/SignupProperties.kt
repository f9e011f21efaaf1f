/*
 * Signup payload serialized under the name "signup"; dyType defaults to "signup-v1" and every
 * other field to null.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("signup")
data class SignupProperties(
    val dyType: String = "signup-v1",
    val cuid: String? = null,
    val cuidType: String? = null,
    val hashedEmail: String? = null
) : Properties()
