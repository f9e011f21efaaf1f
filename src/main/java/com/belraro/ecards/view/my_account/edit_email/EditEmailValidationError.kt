/*
 * Names each reason a save attempt is rejected before any request.
 */
package com.belraro.ecards.view.my_account.edit_email

enum class EditEmailValidationError {
    EMPTY_EMAIL,
    INVALID_EMAIL,
    EMAILS_NOT_MATCHING,
    NON_ASCII_IN_EMAIL
}
