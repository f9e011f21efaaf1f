/*
 * These are the reasons an entered confirmation email can be rejected.
 */
package com.belraro.ecards.view.my_account.delete_account

enum class DeleteAccountValidationError {
    EMPTY_EMAIL,
    INVALID_EMAIL,
    NON_ASCII_IN_EMAIL,
    EMAIL_MISMATCH
}
