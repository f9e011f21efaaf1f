/*
 * Mutable per-row state for RecipientsAdapter: the recipient, whether it is pending removal, and
 * any validation error.
 */
package com.belraro.ecards.view.send_email

import agi.appbase.domain.model.Recipient

data class RecipientViewData(
    var recipient: Recipient = Recipient(),
    var candidateForRemoval: Boolean = false,
    var error: RecipientValidationError? = null
)
