/*
 * Holds one contact's details, read from snake_case JSON keys through Gson annotations. The names
 * and both dates may be null, while the id and the email list are declared non-null.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class ContactDetailsDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("anniversary")
    val anniversary: ContactDetailsDateDto?,
    @SerializedName("birthday")
    val birthday: ContactDetailsDateDto?,
    @SerializedName("emails")
    val emails: List<ContactEmailDto>
)
