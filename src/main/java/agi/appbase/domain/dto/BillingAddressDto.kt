/*
 * Holds a billing address that Gson maps from JSON keys such as address_1, address_2 and
 * address_3. Only city is declared nullable and defaults to an empty string; every other field is
 * a non-null String.
 */
package agi.appbase.domain.dto

import com.google.gson.annotations.SerializedName

data class BillingAddressDto(
    @SerializedName("city")
    val city: String? = "",

    @SerializedName("zip")
    val zip: String,

    @SerializedName("country")
    val country: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("state")
    val state: String,

    @SerializedName("address_1")
    val address1: String,

    @SerializedName("address_2")
    val address2: String,

    @SerializedName("address_3")
    val address3: String,
)
