/*
 * Reasons a recipient row fails its checks. RecipientsAdapter turns each reason into an error
 * message.
 */
package com.belraro.ecards.view.send_email

enum class RecipientValidationError {
        Empty,
        NameMissing,
        EmailMissing,
        NameNonAscii,
        InvalidEmail
    }
