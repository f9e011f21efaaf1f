/*
 * Lists the actions the login options screen can receive: start, a completed social sign-in
 * carrying identity, token and provider, and a social sign-out.
 */
package com.belraro.ecards.view.login.login_options

import agi.appbase.domain.model.LoginProvider

sealed class LoginOptionsAction {
    object Start : LoginOptionsAction()
    data class SocialSignInSuccessful(
        val userId: String,
        val email: String,
        val token: String,
        val firstName: String,
        val lastName: String,
        val socialNetwork: LoginProvider
    ) : LoginOptionsAction()

    data object SocialSignout : LoginOptionsAction()
}
