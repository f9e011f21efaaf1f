/*
 * Lists the states a contacts screen can report: loading and connectivity, add, update and delete
 * results, validation errors, and loaded or filtered lists. Objects carry no data; classes carry
 * the payload their state needs.
 */
package com.belraro.ecards.view.contacts_reminders

import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ContactDetails

sealed class ContactsState {
    object Loading : ContactsState()
    object Idle : ContactsState()
    object NoInternet : ContactsState()

    object AddContactSuccessful : ContactsState()
    object UpdateContactSuccessful : ContactsState()
    object DeleteContactSuccessful : ContactsState()

    class ContactsLoaded(val contactList: List<ContactData>) : ContactsState()

    class ContactDetailsLoaded(val contact: ContactDetails) : ContactsState()

    class ContactsFiltered(val contactList: List<ContactData>) : ContactsState()

    class ValidationError(val error: AddContactValidationError) : ContactsState()

    class Error(val message: String?) : ContactsState()
}
