/*
 * Actions for password reset: start, or submit an email.
 */
package com.belraro.ecards.view.reset_password

sealed class ResetPasswordAction {
    object Start : ResetPasswordAction()
    data class SubmitClicked(val email: String) : ResetPasswordAction()
}
