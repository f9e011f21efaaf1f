/*
 * Wraps one message string in an immutable data class with value equality.
 */
package agi.appbase.domain.dto

data class AiMessage(
    val message: String
)
