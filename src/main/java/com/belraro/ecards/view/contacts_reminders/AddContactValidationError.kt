/*
 * Maps each add-contact validation failure to the string resource id of its message. The three
 * non-ASCII cases share one resource, so only the constant tells which field failed.
 */
package com.belraro.ecards.view.contacts_reminders

import com.belraro.ecards.R

enum class AddContactValidationError(val res: Int) {
    EMPTY_FIELD(R.string.email_password_empty),
    NON_ASCII_FIRST_NAME(R.string.non_ascii_in_field),
    NON_ASCII_LAST_NAME(R.string.non_ascii_in_field),
    NON_ASCII_EMAIL(R.string.non_ascii_in_field),
    INVALID_EMAIL(R.string.email_invalid),
    NO_BIRTHDAY_SET(R.string.bd_no_date_error),
    NO_ANNIVERSARY_SET(R.string.an_no_date_error)
}
