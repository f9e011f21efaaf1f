/*
 * Sent-ecards actions: a parameterless Start, plus view and resend clicks that each carry an
 * Ecard.
 */
package com.belraro.ecards.view.sent_ecards

import agi.appbase.domain.model.Ecard

sealed class SentEcardsAction {
    object Start : SentEcardsAction()
    class ViewClicked(val sentBMEcard: Ecard) : SentEcardsAction()
    class ResendClicked(val sentBMEcard: Ecard) : SentEcardsAction()
}
