/*
 * Defines the closed set of states for the login options screen. These run from idle and loading
 * through success, validation failures, errors and no connectivity. SignInFlow carries the mode
 * and which providers are enabled.
 */
package com.belraro.ecards.view.login.login_options

/**
 * Because the class is sealed, a when over these states can be exhaustive without an else branch.
 */
sealed class LoginOptionsState {
    object Idle : LoginOptionsState()
    object Loading : LoginOptionsState()
    object LoginSuccessful : LoginOptionsState()
    object LoginFailed : LoginOptionsState()

    object CreateAccountSuccessful : LoginOptionsState()

    object NonAsciiPassword : LoginOptionsState()

    object EmptyEmailOrPassword : LoginOptionsState()

    data class InvalidEmail(val email: String) : LoginOptionsState()

    data class Error(val message: String) : LoginOptionsState()

    object NoInternet : LoginOptionsState()

    data class SignInFlow(
        val isSignInFlow: Boolean,
        val isFbEnabled: Boolean,
        val isGoogleEnabled: Boolean,
        val isAppleEnabled: Boolean
    ) : LoginOptionsState()
}
