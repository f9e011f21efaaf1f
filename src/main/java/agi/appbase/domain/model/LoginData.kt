/*
 * Holds a login id and password, both nullable; login() sends null values as empty strings.
 */
package agi.appbase.domain.model

data class LoginData(
    val loginId: String?,
    val password: String?
)
