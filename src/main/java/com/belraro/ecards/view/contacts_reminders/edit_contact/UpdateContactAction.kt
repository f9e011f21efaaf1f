/*
 * Commands the edit-contact screen sends to EditContactViewModel.takeAction: delete, validated
 * update, and birthday or anniversary date picks whose year may be null. KeepContact is accepted
 * but triggers nothing.
 */
package com.belraro.ecards.view.contacts_reminders.edit_contact

import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ContactDetails

sealed class UpdateContactAction {
    class DeleteContact(val contact: ContactData): UpdateContactAction()
    class UpdateContact(val contact: ContactDetails): UpdateContactAction()
    class BirthdayDateSelected(val day: Int, val month: Int, val year: Int?): UpdateContactAction()
    class AnniversaryDateSelected(val day: Int, val month: Int, val year: Int?): UpdateContactAction()
    object KeepContact: UpdateContactAction()
}
