/*
 * Actions the email-edit screen sends: start loading, or save both entered addresses.
 */
package com.belraro.ecards.view.my_account.edit_email

sealed class EditEmailAction {
    object Start: EditEmailAction()
    class SaveClicked(val email: String, val confirmEmail: String) : EditEmailAction()
}
