/*
 * Checks add-contact form input that arrives as actions and, if it passes, builds contact details
 * and sends them to the create-contact use case. Progress is reported through a single state
 * LiveData. takeAction routes each action to a handler. A save runs the checks in a fixed order:
 * the first failure publishes a ValidationError and stops, and success sets Loading and then calls
 * addContact, whose callback publishes AddContactSuccessful or Error. Date picks are posted to
 * their own LiveData.
 */
package com.belraro.ecards.view.contacts_reminders.add_new_contact

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContactDetails
import agi.appbase.domain.model.ContactEmail
import agi.appbase.domain.model.ContactReminder
import agi.appbase.domain.use_case.CreateContactUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belraro.ecards.BaseViewModel
import agi.appbase.util.Utils
import com.belraro.ecards.view.contacts_reminders.AddContactValidationError
import com.belraro.ecards.view.contacts_reminders.ContactsState
import com.belraro.ecards.view.contacts_reminders.ReminderStatus
import com.belraro.ecards.view.contacts_reminders.add_new_contact.AddContactAction.AnniversaryDateSelected
import com.belraro.ecards.view.contacts_reminders.add_new_contact.AddContactAction.BirthdayDateSelected
import com.belraro.ecards.view.contacts_reminders.add_new_contact.AddContactAction.SaveContactClicked
import com.google.common.base.CharMatcher
import javax.inject.Inject

class AddContactViewModel @Inject constructor(private val createContactUseCase: CreateContactUseCase) :
    BaseViewModel() {
    /**
     * Holds no value until a BirthdayDateSelected action arrives; the triple is ordered day,
     * month, year.
     */
    private var _selectedBdDate = MutableLiveData<Triple<Int, Int, Int>>()
    var selectedBdDate: LiveData<Triple<Int, Int, Int>> = _selectedBdDate
    private var _selectedAnniversaryDate = MutableLiveData<Triple<Int, Int, Int>>()
    var selectedAnniversaryDate: LiveData<Triple<Int, Int, Int>> = _selectedAnniversaryDate

    /**
     * State starts as Idle and only changes through update.
     */
    private val _state: MutableLiveData<ContactsState> = MutableLiveData(ContactsState.Idle)
    val state: LiveData<ContactsState> = _state

    fun takeAction(action: AddContactAction) {
        when (action) {
            is SaveContactClicked -> {
                handleContactSave(action)
            }

            is BirthdayDateSelected -> {
                handleBirthdayDaySelected(action)
            }

            is AnniversaryDateSelected -> {
                handleAnniversaryDaySelected(action)
            }
        }
    }

    private fun handleContactSave(contact: SaveContactClicked) {
        // All three fields must be non-empty; if any is empty the result is EMPTY_FIELD, before
        // any ASCII or format check runs.
        if (contact.firstName.isNotEmpty() && contact.lastName.isNotEmpty() && contact.email.isNotEmpty()) {
            // The checks run in order, so only the first failure is reported: an input of "Zoë"
            // for the first name gives NON_ASCII_FIRST_NAME even if the email is also bad.
            if (!CharMatcher.ascii().matchesAllOf(contact.firstName)) {
                update(ContactsState.ValidationError(
                    AddContactValidationError.NON_ASCII_FIRST_NAME))
                return
            }
            if (!CharMatcher.ascii().matchesAllOf(contact.lastName)) {
                update(ContactsState.ValidationError(
                    AddContactValidationError.NON_ASCII_LAST_NAME))
                return
            }
            if (!CharMatcher.ascii().matchesAllOf(contact.email)) {
                update(ContactsState.ValidationError(
                    AddContactValidationError.NON_ASCII_EMAIL))
                return
            }
            if(!Utils.isValidEmail(contact.email)) {
                update(ContactsState.ValidationError(AddContactValidationError.INVALID_EMAIL))
                return
            }
            // Only the day is checked, and null or 0 counts as unset. The birthday is checked
            // first, so when both active reminders lack a day only NO_BIRTHDAY_SET is reported.
            if (contact.bdReminderStatus == ReminderStatus.ACTIVE && (contact.bdDate == null || contact.bdDate == 0)) {
                update(ContactsState.ValidationError(
                    AddContactValidationError.NO_BIRTHDAY_SET))
                return
            } else if (contact.anReminderStatus == ReminderStatus.ACTIVE && (contact.anDate == null || contact.anDate == 0)) {
                update(ContactsState.ValidationError(
                    AddContactValidationError.NO_ANNIVERSARY_SET))
                return
            }
            // Loading is published before the request starts, so observers see it until the
            // callback replaces it.
            update(ContactsState.Loading)
            addContact(contact)
        } else {
            update(ContactsState.ValidationError(
                AddContactValidationError.EMPTY_FIELD))
        }
    }

    private fun addContact(contact: SaveContactClicked) {
        val email = ContactEmail(
            email = contact.email
        )
        // A reminder is built whenever a day is present, whatever its status. A missing month
        // becomes 0 and the year is passed through unchanged; with no day, null is sent.
        val bdInfo = contact.bdDate?.let {
            ContactReminder(
                day = it,
                month = contact.bdMonth ?: 0,
                year = contact.bdYear,
                remindOneDayBefore = contact.bdReminder1DayBefore,
                remindOneWeekBefore = contact.bdReminder1WeekBefore
            )
        }
        val anInfo = contact.anDate?.let {
            ContactReminder(
                day = it,
                month = contact.anMonth ?: 0,
                year = contact.anYear,
                remindOneDayBefore = contact.anReminder1DayBefore,
                remindOneWeekBefore = contact.anReminder1WeekBefore
            )
        }

        val contactDetails =
            ContactDetails(contact.firstName, contact.lastName, email, bdInfo, anInfo)
        // The callback maps Success to AddContactSuccessful and Error to an Error state carrying
        // the backend message.
        createContactUseCase.createContact(contactDetails) { resp ->
            when (resp) {
                is BackendResult.Success -> {
                    update(ContactsState.AddContactSuccessful)
                }

                is BackendResult.Error -> {
                    update(ContactsState.Error(resp.message))
                }
            }
        }
    }

    private fun handleBirthdayDaySelected(date: BirthdayDateSelected) {
        // postValue may be called from any thread and delivers the triple to observers later on
        // the main thread.
        _selectedBdDate.postValue(Triple(date.day, date.month, date.year))
    }

    private fun handleAnniversaryDaySelected(date: AnniversaryDateSelected) {
        _selectedAnniversaryDate.postValue(Triple(date.day, date.month, date.year))
    }

    private fun update(newState: ContactsState) {
        // Assigning value applies the state at once, which LiveData allows only on the main
        // thread, unlike the postValue calls used for dates.
        _state.value = newState
    }
}
