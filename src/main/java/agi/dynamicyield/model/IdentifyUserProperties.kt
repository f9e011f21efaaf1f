/*
 * Properties variant named "identify-user" with dyType "identify-v1"; customer id, its type and
 * hashed email are all optional.
 */
package agi.dynamicyield.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("identify-user")
data class IdentifyUserProperties(
    val dyType: String = "identify-v1",
    val cuid: String? = null,
    val cuidType: String? = null,
    val hashedEmail: String? = null
) : Properties()
