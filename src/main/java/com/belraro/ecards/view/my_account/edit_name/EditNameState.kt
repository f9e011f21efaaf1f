package com.belraro.ecards.view.my_account.edit_name

/**
 * Exactly one of these states is held at a time. ValidationError is set instead of Loading, so no
 * save is sent for invalid input. After Loading, the save callback can set SaveSuccessful,
 * NoInternet or Error.
 */
sealed class EditNameState {
    /** Initial idle state. */
    object Idle : EditNameState()

    /**
     * Current user name data ready to be displayed in the form.
     *
     * @property firstName  Current first name of the user.
     * @property lastName   Current last name of the user.
     */
    class NameLoaded(
        val firstName: String,
        val lastName: String
    ) : EditNameState()

    /** Save has been triggered and is in progress. */
    object Loading : EditNameState()

    /** Save succeeded. */
    object SaveSuccessful : EditNameState()

    /** Validation failed for the field indicated by [error]. */
    class ValidationError(val error: EditNameValidationError) : EditNameState()

    /** Save failed with a backend error carrying [message]. */
    class Error(val message: String) : EditNameState()

    /** Save failed because the device has no network connectivity. */
    object NoInternet : EditNameState()
}
