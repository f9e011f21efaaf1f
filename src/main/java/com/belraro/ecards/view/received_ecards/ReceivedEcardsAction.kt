/*
 * Two actions: Start, carrying nothing, and ViewClicked, carrying one Ecard.
 */
package com.belraro.ecards.view.received_ecards

import agi.appbase.domain.model.Ecard

sealed class ReceivedEcardsAction {

    object Start : ReceivedEcardsAction()
    class ViewClicked(val scheduledBMEcard: Ecard) : ReceivedEcardsAction()

}
