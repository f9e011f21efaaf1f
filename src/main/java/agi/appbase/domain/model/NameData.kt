/*
 * Holds a required first and last name, which updateName sends together.
 */
package agi.appbase.domain.model

data class NameData(
    val firstName: String,
    val lastName: String
)
