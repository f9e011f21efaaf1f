/*
 * Carries sign-up details for Gson. SerializedName annotations give snake_case JSON keys, while
 * unannotated fields such as email and newsletterSubscribe keep their Kotlin names. Most optional
 * fields default to null.
 */
package agi.appbase.domain.model

import com.google.gson.annotations.SerializedName

data class CreateAccountData(
    val email: String,
    val password: String? = null,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("birth_day")
    val birthDay: String? = null,
    @SerializedName("birth_month")
    val birthMonth: String? = null,
    val newsletterSubscribe: Boolean? = null,
    @SerializedName("affiliated_account")
    val affiliatedPlatformData: AffiliatedPlatformData? = null,
    @SerializedName("client_id")
    val clientId: String = ""
)
