/*
 * Maps a contacts list response in which items holds one entry per contact. Each entry has a
 * String id, unlike the Long id of the detailed contact types, plus an optional name, email and
 * dates.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class ContactsResponseDto(
    @SerializedName("items")
    val items: List<ContactItemDto>
) {
    data class ContactItemDto(
        @SerializedName("id")
        val id: String,
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("birthday")
        val birthday: ContactDateDto?,
        @SerializedName("anniversary")
        val anniversary: ContactDateDto?
    )
}
