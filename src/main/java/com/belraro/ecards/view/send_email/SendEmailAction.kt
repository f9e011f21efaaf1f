/*
 * Defines the closed set of events the send-email screen hands to its view model through
 * takeAction, each carrying only what it needs: a name for the two send choices, a row position
 * for per-recipient edits, a picked date or a picked contact.
 */
package com.belraro.ecards.view.send_email

import java.util.Date

sealed class SendEmailAction {
    data class AddGiftClicked(val yourName: String) : SendEmailAction()
    data class SendEcardOnly(val yourName: String) : SendEmailAction()
    data object AddRecipientClicked : SendEmailAction()
    /**
     * Position-carrying actions are plain classes, not data classes, so two instances with the
     * same position are not equal.
     */
    class RemoveRecipient(val position: Int) : SendEmailAction()
    class SetRecipientAsRemoveCandidate(val position: Int) : SendEmailAction()
    class UndoRemoveRecipient(val position: Int) : SendEmailAction()
    class UpdateRecipientName(val position: Int, val name: String) : SendEmailAction()
    class UpdateRecipientEmail(val position: Int, val email: String) : SendEmailAction()
    data object DeliveryDateClicked : SendEmailAction()
    class DeliveryDatePicked(val date: Date) : SendEmailAction()
    data object Start : SendEmailAction()
    data object LoadContacts : SendEmailAction()
    data object SelectFromAddressBookClicked : SendEmailAction()
    class ContactPicked(val position: Int, val name: String, val email: String, val contactType: ContactType) : SendEmailAction()
}
