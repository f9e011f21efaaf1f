/*
 * Login screen intents: sign in with typed credentials, forgot password, or join.
 */
package com.belraro.ecards.view.login

sealed class LoginAction {
    data class SignInClicked(val email: String, val password: String) : LoginAction()
    object ForgotPasswordClicked : LoginAction()
    object JoinClicked : LoginAction()
}
