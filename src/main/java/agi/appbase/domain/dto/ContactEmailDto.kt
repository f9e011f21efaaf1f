/*
 * Holds one contact email with its id; the address itself may be null.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class ContactEmailDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("email")
    val email: String?
)
