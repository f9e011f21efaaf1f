/*
 * Pairs an email address with an id that defaults to 0.
 */
package agi.appbase.domain.model

data class ContactEmail(
    val email: String,
    val id : Long = 0L
)
