/*
 * Defines the user actions of the scheduled-ecards screen: a start signal, view, edit and cancel
 * clicks that carry their ecard, and cancel-or-keep choices without payload.
 */
package com.belraro.ecards.view.scheduled_ecards

import agi.appbase.domain.model.Ecard

sealed class ScheduledEcardsAction{
    object Start : ScheduledEcardsAction()
    class CancelClicked(val ecard: Ecard) : ScheduledEcardsAction()
    class EditClicked(val ecard: Ecard) : ScheduledEcardsAction()
    class ViewClicked(val ecard: Ecard) : ScheduledEcardsAction()
    object CancelEcard : ScheduledEcardsAction()
    object KeepEcard : ScheduledEcardsAction()
}
