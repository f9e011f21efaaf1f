/*
 * User intents the change-password screen sends to its view model; the save action carries the
 * three password fields as typed.
 */
package com.belraro.ecards.view.change_password

sealed class ChangePasswordAction {
    object Start : ChangePasswordAction()
    data class SaveChangesClicked(
        val oldPassword: String,
        val newPassword: String,
        val confirmedPassword: String
    ) : ChangePasswordAction()
    object ForgotPasswordClicked : ChangePasswordAction()
}
