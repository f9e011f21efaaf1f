/*
 * Error kinds for changing a password; the single value flags the new password.
 */
package agi.appbase.domain.use_case

enum class ChangePassErrorType {
    NEW_PASS_ERROR
}
