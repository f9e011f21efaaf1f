/*
 * Models every state the edit-email screen can show: fixed objects for states without data, and
 * classes that carry an email, a message or a validation failure.
 */
package com.belraro.ecards.view.my_account.edit_email

sealed class EditEmailState {
    object Idle : EditEmailState()
    object Loading : EditEmailState()
    object NoInternet : EditEmailState()
    object SaveSuccessful : EditEmailState()
    class EmailLoaded(val email: String) : EditEmailState()
    class Error(val message: String) : EditEmailState()
    class ValidationError(
        val error: EditEmailValidationError,
        val email: String? = null
    ) : EditEmailState()
}
