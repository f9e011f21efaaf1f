package com.belraro.ecards.view.my_account.edit_name

/**
 * A reason the current name input was rejected.
 */
enum class EditNameValidationError {
    /** First name field is empty. */
    EMPTY_FIRST_NAME,
    /** Last name field is empty. */
    EMPTY_LAST_NAME,
    /** First name contains non-ASCII characters. */
    NON_ASCII_IN_FIRST_NAME,
    /** Last name contains non-ASCII characters. */
    NON_ASCII_IN_LAST_NAME
}
