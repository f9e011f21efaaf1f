/*
 * Lists what the scheduled e-cards screen can be told: plain objects mark states and one-shot
 * navigation or dialog events, while the classes carry the loaded e-card list, an error message or
 * the URL to view.
 */
package com.belraro.ecards.view.scheduled_ecards

import agi.appbase.domain.model.Ecard

sealed class ScheduledEcardsState {
    data object Idle: ScheduledEcardsState()
    data object Loading : ScheduledEcardsState()
    /**
     * Content and Error are plain classes, so two instances holding equal data are still not
     * equal.
     */
    class Content(val scheduledBMEcards: List<Ecard>) : ScheduledEcardsState()
    class Error(val message: String) : ScheduledEcardsState()
    class GoToViewEcard(val viewUrl: String) : ScheduledEcardsState()
    data object GoToEditEcard : ScheduledEcardsState()
    data object NoInternet : ScheduledEcardsState()
    data object ShowCancelDialog : ScheduledEcardsState()
    data object ShowCancelDialogForGiftCard : ScheduledEcardsState()
    data object ShowSubscriptionNotCollected : ScheduledEcardsState()
    data object GoToCacDetails : ScheduledEcardsState()
    data object GoToSubscribe : ScheduledEcardsState()
    data object GoToSendEmail : ScheduledEcardsState()
}
