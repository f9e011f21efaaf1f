/*
 * States published by RemindersViewModel: progress and error cases, navigation targets, and the
 * loaded calendar lists split by event type.
 */
package com.belraro.ecards.view.reminders

import agi.appbase.domain.model.CalendarItem
import agi.appbase.domain.model.ContentType

sealed class RemindersState {
    object Idle : RemindersState()
    object Loading : RemindersState()
    object NoInternet : RemindersState()
    object GoToLogin : RemindersState()
    object GoToCategories : RemindersState()
    object GoToContactsAndReminders : RemindersState()

    /**
     * Carries the content type of the first product in the loaded category.
     */
    class GoToProducts(val contentType: ContentType) : RemindersState()

    /** Birthdays and anniversaries are null for a guest (their sections are hidden). */
    class RemindersLoaded(
        val holidaysList: List<CalendarItem>?,
        val birthdaysList: List<CalendarItem>?,
        val anniversariesList: List<CalendarItem>?,
        val isLoggedIn: Boolean
    ) : RemindersState()

    class Error(val message: String) : RemindersState()
}
