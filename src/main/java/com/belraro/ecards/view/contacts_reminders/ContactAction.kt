/*
 * Represents the user asking either to create a new contact or to edit a given ContactData.
 */
package com.belraro.ecards.view.contacts_reminders

import agi.appbase.domain.model.ContactData

sealed class ContactAction {
    object CreateContactClicked : ContactAction()
    class EditContactClicked(val contactModel: ContactData) : ContactAction()
}
