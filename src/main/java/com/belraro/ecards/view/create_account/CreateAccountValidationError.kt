/*
 * Reasons for local validation failures, reported to the screen through
 * CreateAccountState.ValidationError.
 */
package com.belraro.ecards.view.create_account

enum class CreateAccountValidationError {
    EMPTY_FIELDS,
    INVALID_EMAIL,
    NON_ASCII_FIRST_NAME,
    NON_ASCII_LAST_NAME,
    NON_ASCII_EMAIL,
    NON_ASCII_PASSWORD
}
