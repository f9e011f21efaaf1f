/*
 * Lists every state the login view model publishes: objects for states that carry no data, and the
 * InvalidEmail and Error classes, which carry the rejected email or a message.
 */
package com.belraro.ecards.view.login

sealed class LoginState {
    object Idle: LoginState()
    object EmptyEmailOrPassword: LoginState()
    class InvalidEmail(val email: String): LoginState()
    object NonAsciiPassword: LoginState()
    object Loading: LoginState()
    object NoInternet: LoginState()
    object LoginFailed: LoginState()
    object GoToResetPassword: LoginState()
    object GoToCreateAccount: LoginState()
    class Error(val message: String): LoginState()
    object LoginSuccessful: LoginState()
}
