/*
 * Defines a sealed set of three action types, each holding only read-only values passed in at
 * construction. Because the class is sealed, a when over AddContactAction can cover every case
 * without an else branch.
 */
package com.belraro.ecards.view.contacts_reminders.add_new_contact

import com.belraro.ecards.view.contacts_reminders.ReminderStatus

sealed class AddContactAction {
    /**
     * Every date part may be null, each independently of the others, while the flags and statuses
     * are always present.
     */
    class SaveContactClicked(
        val firstName: String,
        val lastName: String,
        val email: String,
        val bdReminderStatus: ReminderStatus,
        val bdDate: Int?,
        val bdMonth: Int?,
        val bdYear: Int?,
        val bdReminder1DayBefore: Boolean,
        val bdReminder1WeekBefore: Boolean,
        val anReminderStatus: ReminderStatus,
        val anDate: Int?,
        val anMonth: Int?,
        val anYear: Int?,
        val anReminder1DayBefore: Boolean,
        val anReminder1WeekBefore: Boolean
    ) : AddContactAction()

    /**
     * Plain classes, not data classes, so two actions with equal values are not equal under ==.
     */
    class BirthdayDateSelected(val day: Int, val month: Int, val year: Int) : AddContactAction()

    class AnniversaryDateSelected(val day: Int, val month: Int, val year: Int) : AddContactAction()
}
