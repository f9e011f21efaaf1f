/*
 * Runs the edit-contact screen: the view sends commands through takeAction, which routes them to
 * deletion, a validated update, or date-picker handling, while getContactDetails loads a contact
 * on its own. Backend calls go through injected use cases whose callbacks return a BackendResult,
 * mapped here to a ContactsState and published on the single state LiveData. Delete and update
 * publish Loading first, then a success or Error state. Picked birthday and anniversary dates go
 * to their own LiveData instead of state.
 */
package com.belraro.ecards.view.contacts_reminders.edit_contact

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ContactDetails
import agi.appbase.domain.model.ContactDetailsEdit
import agi.appbase.domain.use_case.DeleteContactUseCase
import agi.appbase.domain.use_case.LoadContactDetailsUseCase
import agi.appbase.domain.use_case.UpdateContactUseCase
import agi.appbase.util.Utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.view.contacts_reminders.AddContactValidationError
import com.belraro.ecards.view.contacts_reminders.ContactsState
import com.google.common.base.CharMatcher

import javax.inject.Inject

class EditContactViewModel @Inject constructor(
    private val deleteContactUseCase: DeleteContactUseCase,
    private val updateContactUseCase: UpdateContactUseCase,
    private val loadContactDetailsUseCase: LoadContactDetailsUseCase
    ) : BaseViewModel() {
    /**
     * Starts as Idle so an observer gets a value at once; only update writes it, by assigning
     * value, so writes must happen on the main thread as LiveData requires.
     */
    private val _state = MutableLiveData<ContactsState>().apply { value = ContactsState.Idle }
    val state: LiveData<ContactsState> = _state

    /**
     * Holds the last anniversary pick as (day, month, year), with a null year allowed; it stays
     * empty until the first pick.
     */
    private var _selectedAnDate = MutableLiveData<Triple<Int?, Int?, Int?>?>()
    var selectedAnDate: LiveData<Triple<Int?, Int?, Int?>?> = _selectedAnDate

    private var _selectedDate = MutableLiveData<Triple<Int?, Int?, Int?>?>()
    var selectedDate: LiveData<Triple<Int?, Int?, Int?>?> = _selectedDate

    /**
     * KeepContact falls into the else branch and changes no state.
     */
    fun takeAction(action: UpdateContactAction){
        when(action){
            is UpdateContactAction.DeleteContact -> deleteContact(action.contact)
            is UpdateContactAction.UpdateContact -> validateAndUpdateContact(action.contact)
            is UpdateContactAction.BirthdayDateSelected -> handleBirthdayDaySelected(action)
            is UpdateContactAction.AnniversaryDateSelected -> handleAnniversaryDaySelected(action)
            else -> {}
        }
    }

    /**
     * Loading is published before the request; the callback then replaces it with
     * DeleteContactSuccessful or with an Error carrying the backend message.
     */
    private fun deleteContact(contact: ContactData) {
        update(ContactsState.Loading)
        deleteContactUseCase.deleteContact(contact.id.toLong()){
            when(it){
                is BackendResult.Success -> update(ContactsState.DeleteContactSuccessful)
                is BackendResult.Error -> update(ContactsState.Error(it.message))
            }

        }
    }

    private fun validateAndUpdateContact(contact: ContactDetails) {
        // Only a present but empty value fails here: lastName "" fails, but a null lastName passes
        // and is later treated as "".
        if(contact.firstName.isEmpty() || contact.lastName?.isEmpty() == true || contact.emailData?.email?.isEmpty() == true){
            update(ContactsState.ValidationError(AddContactValidationError.EMPTY_FIELD))
            return
        }
        // Checks run in order and stop at the first failure, so only one error is reported; e.g.
        // first name "Zoë" with a bad email gives NON_ASCII_FIRST_NAME.
        if(!CharMatcher.ascii().matchesAllOf(contact.firstName)){
            update(ContactsState.ValidationError(AddContactValidationError.NON_ASCII_FIRST_NAME))
            return
        }
        if(!CharMatcher.ascii().matchesAllOf(contact.lastName ?: "")){
            update(ContactsState.ValidationError(AddContactValidationError.NON_ASCII_LAST_NAME))
            return
        }
        if(!CharMatcher.ascii().matchesAllOf(contact.emailData?.email ?: "")){
            update(ContactsState.ValidationError(AddContactValidationError.NON_ASCII_EMAIL))
            return
        }
        if(!Utils.isValidEmail(contact.emailData?.email)){
            update(ContactsState.ValidationError(AddContactValidationError.INVALID_EMAIL))
            return
        }
        // A day of 0 on an active reminder means no date was picked; an inactive reminder skips
        // this check whatever its day.
        if(contact.birthday?.status == "active" && contact.birthday?.day == 0){
            update(ContactsState.ValidationError(AddContactValidationError.NO_BIRTHDAY_SET))
            return
        }
        if(contact.anniversary?.status == "active" && contact.anniversary?.day == 0){
            update(ContactsState.ValidationError(AddContactValidationError.NO_ANNIVERSARY_SET))
            return
        }

        update(ContactsState.Loading)
        updateContact(contact)
    }


    /**
     * Unlike delete and update, no Loading state comes before this request; the loaded details
     * arrive wrapped in ContactDetailsLoaded.
     */
    fun getContactDetails(contact: ContactData) {
        loadContactDetailsUseCase.loadContactDetails(contact.id.toLong()){
            when(it){
                is BackendResult.Success -> update(ContactsState.ContactDetailsLoaded(it.data))
                is BackendResult.Error -> update(ContactsState.Error(it.message))
            }
        }
    }

    /**
     * Maps ContactDetails to the edit payload; e.g. a birthday with status "inactive" and day 12
     * is sent with null day, month and year and both reminder flags false, and a null lastName is
     * sent as "".
     */
    private fun updateContact(contact: ContactDetails) {
        update(ContactsState.Loading)
        // Reminder values are only sent for reminders whose status is "active"
        val contactDetailsEdit = ContactDetailsEdit(
            firstName = contact.firstName,
            lastName = contact.lastName ?: "",
            email = contact.emailData?.email,
            bdDay = contact.birthday?.takeIf { it.status == "active" }?.day,
            bdMonth = contact.birthday?.takeIf { it.status == "active" }?.month,
            bdYear = contact.birthday?.takeIf { it.status == "active" }?.year,
            bdReminder1DayBefore =  contact.birthday?.takeIf { it.status == "active" }?.remindOneDayBefore ?: false,
            bdReminder1WeekBefore = contact.birthday?.takeIf { it.status == "active" }?.remindOneWeekBefore ?: false,
            anDay = contact.anniversary?.takeIf { it.status == "active" }?.day,
            anMonth = contact.anniversary?.takeIf { it.status == "active" }?.month,
            anYear = contact.anniversary?.takeIf { it.status == "active" }?.year,
            anReminder1DayBefore = contact.anniversary?.takeIf { it.status == "active" }?.remindOneDayBefore ?: false,
            anReminder1WeekBefore = contact.anniversary?.takeIf { it.status == "active" }?.remindOneWeekBefore ?: false,
            contactId = contact.id
        )

        // On success observers get UpdateContactSuccessful; on error the backend message is passed
        // on unchanged.
        updateContactUseCase.updateContact(contactDetailsEdit){
            when(it){
                is BackendResult.Success -> update(ContactsState.UpdateContactSuccessful)
                is BackendResult.Error -> update(ContactsState.Error(it.message))
            }
        }

    }

    /**
     * Uses postValue, so it may be called from any thread, with delivery to observers on the main
     * thread; birthday picks go to selectedDate, not selectedAnDate.
     */
    private fun handleBirthdayDaySelected(date: UpdateContactAction.BirthdayDateSelected) {
        _selectedDate.postValue(Triple(date.day, date.month, date.year))
    }

    private fun handleAnniversaryDaySelected(date: UpdateContactAction.AnniversaryDateSelected) {
        _selectedAnDate.postValue(Triple(date.day, date.month, date.year))
    }

    private fun update(newState: ContactsState){
        _state.value = newState
    }

}
