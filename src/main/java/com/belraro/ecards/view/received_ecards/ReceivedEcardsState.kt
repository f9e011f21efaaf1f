/*
 * Lists the states of the received-ecards screen: singletons for Idle, Loading, NoInternet and CAC
 * navigation, plus classes that carry a list, error text or view URL.
 */
package com.belraro.ecards.view.received_ecards

import agi.appbase.domain.model.Ecard

sealed class ReceivedEcardsState {
    data object Idle : ReceivedEcardsState()
    data object Loading : ReceivedEcardsState()
    data object NoInternet : ReceivedEcardsState()
    data object GoToCacDetails : ReceivedEcardsState()
    class Content(val receivedBMEcards: List<Ecard>) : ReceivedEcardsState()
    class Error(val message: String) : ReceivedEcardsState()
    class GoToEcardDetails(val viewUrl: String) : ReceivedEcardsState()
}
