/*
 * A closed set of states the send-email screen can be in, so a `when` over it covers every case.
 * Data objects are bare signals such as loading, success or no internet, while data classes carry
 * the values to show, for example the full screen content, loaded contacts, a picked image or an
 * error.
 */
package com.belraro.ecards.view.send_email

import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.GiftDraft
import agi.appbase.domain.model.UserType
import android.graphics.Bitmap
import java.util.Date

sealed class SendEmailState {

    data object Idle : SendEmailState()

    data object Loading : SendEmailState()

    data object GoToAddGift : SendEmailState()

    data object EcardSentSuccessful : SendEmailState()

    data object NoRecipientsError : SendEmailState()

    /**
     * Holds everything needed to draw the screen at once; `reloadImage` is a nullable Boolean
     * defaulting to false, so null is a distinct third value.
     */
    data class Content(
        val deliveryDate: Date,
        val recipientList: List<RecipientViewData>,
        val userType: UserType,
        val email: String,
        val displayName: String,
        val ecardThumbUrl: String,
        val isScheduledEcardEdit: Boolean,
        val scheduledGiftCard: GiftDraft?,
        val contentType: ContentType?,
        val reloadImage: Boolean? = false
    ) : SendEmailState()

    data class ContactsLoaded(val contactList: List<ContactData>) : SendEmailState()

    data class CacImageLoaded(val bitmap: Bitmap?) : SendEmailState()

    data class NameValidationError(val message: String) : SendEmailState() // Error states с message: String параметрами

    data class ValidationInvalidEmail(val email: String) : SendEmailState()

    data class InvalidRecipients(val recipientList: List<RecipientViewData>): SendEmailState()

    data class Error(val message: String) : SendEmailState() // Error states с message: String параметрами

    /**
     * The date is nullable, so the picker can open with no date set.
     */
    data class ShowDeliveryDatePicker(val deliveryDate: Date?) : SendEmailState()

    data object NoGiftCardPartnerUrl : SendEmailState()

    data object NoInternet : SendEmailState()

    /**
     * The position is an Int index into the recipient list, naming the slot a picked contact would
     * fill.
     */
    data class ShowContactsDialog(val nextEmptyRecipientPosition: Int) : SendEmailState()
}
