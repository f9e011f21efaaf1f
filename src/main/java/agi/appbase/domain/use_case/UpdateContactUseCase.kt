/*
 * Merges a user's edits into a contact's stored details and sends the merged record to the
 * repository. updateContact first loads the contact by the edit's contactId, then
 * getNewContactDetails builds the new record: names, email and reminder values come from the edit,
 * while the email id, reminder ids and contact id come from the stored record. A reminder the edit
 * leaves without a day or month is sent again with status "deleted". The update's result goes
 * straight to the caller, and a failed load is passed on with its code and message, so no update
 * is sent.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContactDetails
import agi.appbase.domain.model.ContactDetailsEdit
import agi.appbase.domain.model.ContactEmail
import agi.appbase.domain.model.ContactReminder
import agi.appbase.domain.repo.UserRepositoryInterface
import javax.inject.Inject

class UpdateContactUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface) {

    fun updateContact(contactEditDetails: ContactDetailsEdit, callback: (BackendResult<Unit>) -> Unit) {
        // The stored record must be loaded first because it supplies the existing ids and the
        // reminders that may need to be marked deleted.
        userRepo.loadContactDetails(contactEditDetails.contactId) { loadDetailsResponse ->
            if (loadDetailsResponse is BackendResult.Success) {
                val details = getNewContactDetails(loadDetailsResponse.data, contactEditDetails)
                userRepo.updateContact(details) { updateDetailsResponse ->
                    callback(updateDetailsResponse)
                }
            } else if (loadDetailsResponse is BackendResult.Error) {
                callback(BackendResult.Error(loadDetailsResponse.code, loadDetailsResponse.message))
            }
        }
    }

    private fun getNewContactDetails(contactDetails: ContactDetails, newDetails: ContactDetailsEdit) : ContactDetails {
        // A contact with no stored email gets id 0, so a newly added address is sent as
        // ContactEmail(newEmail, 0).
        val emailId = contactDetails.emailData?.id ?: 0
        // A null email in the edit leaves the email out of the record. Unlike the reminders, the
        // stored email is not resent with a deleted status.
        val email = if (newDetails.email == null) null
            else ContactEmail(newDetails.email, emailId)

        val birthdayId = contactDetails.birthday?.id ?: 0
        val birthdayDay = newDetails.bdDay
        val birthdayMonth = newDetails.bdMonth
        var birthdayReminder: ContactReminder? = null
        // Day and month are both required and the year may be null. For example, bdDay = 5 with
        // bdMonth = null falls to the else branch.
        if (birthdayDay != null && birthdayMonth != null) {
            // No status is passed here, so ContactReminder's default applies. The anniversary
            // branch sets "active" explicitly.
            birthdayReminder = ContactReminder(
                day = birthdayDay,
                month = birthdayMonth,
                year = newDetails.bdYear,
                remindOneDayBefore = newDetails.bdReminder1DayBefore,
                remindOneWeekBefore = newDetails.bdReminder1WeekBefore,
                id = birthdayId
            )
        } else {
            // If the contact had no stored birthday either, birthdayReminder stays null and no
            // birthday is sent.
            contactDetails.birthday?.let {
                // The stored values and id are copied unchanged, so the only difference from the
                // stored reminder is the "deleted" status.
                birthdayReminder = ContactReminder(
                    day = it.day,
                    month = it.month,
                    year = it.year,
                    remindOneDayBefore = it.remindOneDayBefore,
                    remindOneWeekBefore = it.remindOneWeekBefore,
                    id = it.id,
                    status = "deleted"
                )
            }
        }

        val anniversaryId = contactDetails.anniversary?.id ?: 0
        val anniversaryDay = newDetails.anDay
        val anniversaryMonth = newDetails.anMonth
        var anniversaryReminder: ContactReminder? = null
        // This follows the birthday rules: an anniversary needs both a day and a month, and
        // otherwise any stored anniversary is resent as "deleted".
        if (anniversaryDay != null && anniversaryMonth != null) {
            anniversaryReminder = ContactReminder(
                day = anniversaryDay,
                month = anniversaryMonth,
                year = newDetails.anYear,
                remindOneDayBefore = newDetails.anReminder1DayBefore,
                remindOneWeekBefore = newDetails.anReminder1WeekBefore,
                id = anniversaryId,
                status = "active"
            )
        } else {
            contactDetails.anniversary?.let {
                anniversaryReminder = ContactReminder(
                    day = it.day,
                    month = it.month,
                    year = it.year,
                    remindOneDayBefore = it.remindOneDayBefore,
                    remindOneWeekBefore = it.remindOneWeekBefore,
                    id = it.id,
                    status = "deleted"
                )
            }
        }


        // The arguments are positional, so their order must match ContactDetails' constructor. The
        // id comes from the loaded record, not from the edit.
        return ContactDetails(
            newDetails.firstName,
            newDetails.lastName,
            email,
            birthdayReminder,
            anniversaryReminder,
            contactDetails.id
        )
    }
}
