/*
 * Models every outcome the change-password screen can be in: one object each for idle, loading,
 * success and each validation or backend failure.
 */
package com.belraro.ecards.view.change_password

sealed class ChangePasswordState {
    object Idle : ChangePasswordState()
    object NoInternet : ChangePasswordState()
    /**
     * Error is the only case that carries data, holding a backend message string.
     */
    class Error(val message: String) : ChangePasswordState()
    object ChangePasswordSuccessful : ChangePasswordState()
    object CurrentPasswordIncorrect : ChangePasswordState()
    object EmptyPassword : ChangePasswordState()
    object NewPasswordNotMatching : ChangePasswordState()
    object NewPasswordMatchesOldPassword : ChangePasswordState()
    object NonAsciiCharactersInPassword : ChangePasswordState()
    object GoToResetPassword : ChangePasswordState()
    object Loading : ChangePasswordState()
    object UserNotLoggedIn : ChangePasswordState()
}
