/*
 * Lists the states the sent-ecards screen can be in: steady states for idle, loading, no
 * connection, error and loaded content, plus one-shot navigation or dialog events.
 */
package com.belraro.ecards.view.sent_ecards

import agi.appbase.domain.model.Ecard

sealed class SentEcardsState {
    data object Idle : SentEcardsState()
    data object Loading : SentEcardsState()
    data object NoInternet : SentEcardsState()
    class Error(val message: String) : SentEcardsState()
    class Content(val sentEcards: List<Ecard>) : SentEcardsState()
    class GoToEcardDetails(val viewUrl: String, val title: String) : SentEcardsState()
    data object GoToCacDetails : SentEcardsState()
    class ShowShareSheet(val pickupUrl: String) : SentEcardsState()
    data object ShowSubscriptionNotCollected : SentEcardsState()
}
