/*
 * Drives the screen where a finished ecard is addressed and sent by email, optionally with a gift.
 * The view sends SendEmailAction values to takeAction, which edits an in-memory recipient list and
 * the shared ecard draft, then reports results as SendEmailState values through LiveData. Start
 * must run first: it loads the delivery date and recipients from the draft and posts the first
 * Content state. Sending validates the rows, copies the valid ones into the draft, and hands the
 * work to a use case whose callback posts success or error states.
 */
package com.belraro.ecards.view.send_email

import agi.appbase.data.local.ResourceService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.Recipient
import agi.appbase.domain.model.UserType
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.LoadContactsUseCase
import agi.appbase.domain.use_case.SendEcardEmailUseCase
import agi.appbase.domain.use_case.SendEcardEmailWithGiftUseCase
import agi.appbase.domain.use_case.UpdateScheduledEcardUseCase
import agi.appbase.module.DispatchersProvider
import agi.appbase.util.Utils
import agi.dynamicyield.service.EventReportingService
import agi.product.vpc.VirtualPaperProduct
import agi.product.vpc.io.creatacard.generateCustomizedImage

import android.graphics.BitmapFactory
import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.R
import com.google.common.base.CharMatcher

import java.net.URLDecoder
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendEmailViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val getEcardDraftUseCase: GetEcardDraftUseCase,
    private val sendEcardEmailUseCase: SendEcardEmailUseCase,
    private val updateScheduledEcardUseCase: UpdateScheduledEcardUseCase,
    private val sendEcardEmailWithGiftUseCase: SendEcardEmailWithGiftUseCase,
    private val loadContactsUseCase: LoadContactsUseCase,
    internal val resourceService: ResourceService,
    private val eventReportingService: EventReportingService
) : BaseViewModel() {
    /**
     * Starts as Idle. Every later change goes through update, so the value is always set on the
     * view model's main-thread scope.
     */
    private val _state = MutableLiveData<SendEmailState>().apply { value = SendEmailState.Idle }
    /**
     * distinctUntilChanged drops a state equal to the previous one. That is why handlers post Idle
     * before an error: the same error posted twice in a row still reaches the view.
     */
    val state: LiveData<SendEmailState> = _state.distinctUntilChanged()
    /**
     * Rows being edited on screen. The same list object is passed inside Content and
     * InvalidRecipients, so the view sees later in-place edits to it.
     */
    private val recipientList: MutableList<RecipientViewData> = mutableListOf()
    private var deliveryDate: Date = Date()
    /**
     * Read from the draft once, on first use. Later changes to the draft's gift or thumbnail are
     * not reflected in Content.
     */
    private val scheduledGiftCard by lazy {
        getEcardDraftUseCase().personalizations.giftDraft
    }
    private val selectedEcardThumb by lazy {
        getEcardDraftUseCase().productInfo.thumbUrl
    }

    fun takeAction(action: SendEmailAction) {
        when(action) {
            is SendEmailAction.Start -> handleStart()
            is SendEmailAction.DeliveryDatePicked -> handleDeliveryDatePicked(action.date)
            is SendEmailAction.AddRecipientClicked -> handleAddRecipientClicked()
            is SendEmailAction.SetRecipientAsRemoveCandidate -> handleSetRecipientAsRemoveCandidate(action.position)
            is SendEmailAction.RemoveRecipient -> handleRemoveRecipient(action.position)
            is SendEmailAction.UpdateRecipientName -> handleUpdateRecipientName(action.position, action.name)
            is SendEmailAction.UpdateRecipientEmail -> handleUpdateRecipientEmail(action.position, action.email)
            is SendEmailAction.UndoRemoveRecipient -> handleUndoRemoveRecipient(action.position)
            is SendEmailAction.DeliveryDateClicked -> handleDeliveryDateClicked()
            is SendEmailAction.AddGiftClicked -> handleAddGiftClicked(action.yourName)
            is SendEmailAction.SendEcardOnly -> handleSendEcardOnly(action.yourName)
            is SendEmailAction.ContactPicked -> handleContactPicked(action.position, action.name, action.email, action.contactType)
            is SendEmailAction.LoadContacts -> handleLoadContacts()
            is SendEmailAction.SelectFromAddressBookClicked -> handleSelectFromAddressBookClicked()
        }

    }

    internal fun update(newState: SendEmailState) {
        // The assignment is posted as a coroutine instead of being made directly. Callers on any
        // thread can use it, and several calls in a row are applied in call order.
        viewModelScope.launch {
            _state.value = newState
        }

    }

    private fun handleStart() {
        val ecardDraft = getEcardDraftUseCase()
        // A scheduled edit keeps the draft's stored date. Otherwise today's date is written back
        // into the draft so both copies agree.
        deliveryDate = if (ecardDraft.isScheduledEdit) ecardDraft.deliveryDate else Date().also {
            getEcardDraftUseCase().deliveryDate = it
        }
        recipientList.clear()
        if (ecardDraft.isScheduledEdit) {
            val recipients = ecardDraft.recipients.map { RecipientViewData(it) }
            recipientList.addAll(recipients)
        } else {
            // A new card starts with one blank row for the user to fill.
            recipientList.add(RecipientViewData())
        }
        // reloadImage is true only here, so the view redraws the card image once per Start.
        updateContent(reloadImage = true)
        getCacPersonalizedImage()
    }

    private fun getCacPersonalizedImage() {
        viewModelScope.launch {
            val netaCac: String? = getEcardDraftUseCase().personalizations.netaCac
            netaCac?.let {
                // The stored value is URL-decoded and one pair of surrounding double quotes is
                // removed, so a stored "abc" (with quotes) becomes abc.
                val urlDecoded = URLDecoder.decode(netaCac, "UTF-8").removeSurrounding("\"")
                // A non-null result from loading the NETA data ends the coroutine, skipping the
                // fallback image generation below.
                VirtualPaperProduct.loadFromNETA(urlDecoded, SendEmailViewModelGetCacPersonalizedImageClosure1x1x1(this@SendEmailViewModel))?.also {
                    return@launch
                }
            }
            // The fallback path runs when there is no NETA data or it failed to load. With no card
            // in the draft there is no image and nothing is posted.
            val image = getEcardDraftUseCase().virtualPaperProduct?.card?.let {
                generateCustomizedImage(it)
            } ?: return@launch
            // Only the text after the first comma of the generated image URL is decoded, as in a
            // data URI of the form header,base64payload.
            val customizedImageData = Base64.decode(
                image.url.split(",")[1],
                Base64.DEFAULT
            )
            val bmp = BitmapFactory.decodeByteArray(customizedImageData, 0, customizedImageData.size)
            withContext(Dispatchers.Main, SendEmailViewModelGetCacPersonalizedImageClosure1x2x1(this@SendEmailViewModel, bmp))
        }
    }

    private fun handleDeliveryDatePicked(date: Date) {
        deliveryDate = date
        getEcardDraftUseCase().deliveryDate = deliveryDate
        updateContent()
    }

    private fun handleAddRecipientClicked() {
        // Errors from an earlier send attempt are cleared so the new row list is shown without
        // stale error marks.
        recipientList.forEach { it.error = null }
        update(SendEmailState.Idle)
        recipientList.add(RecipientViewData())
        updateContent()
        update(SendEmailState.Idle)
    }

    private fun handleSetRecipientAsRemoveCandidate(position: Int) {
        // The row is only flagged, not removed. It stays in the list so it can be undone, and
        // validation skips it.
        val recipient = recipientList[position]
        recipient.error = null
        recipient.candidateForRemoval = true
        updateContent()
        update(SendEmailState.Idle)
    }

    private fun handleRemoveRecipient(position: Int) {
        // removeAt returns the removed row, and its error is cleared.
        recipientList.removeAt(position).error = null
        updateContent()
        update(SendEmailState.Idle)
    }

    private fun handleUndoRemoveRecipient(position: Int) {
        recipientList[position].candidateForRemoval = false
        updateContent()
        update(SendEmailState.Idle)
    }

    private fun handleUpdateRecipientName(position: Int, name: String) {
        // No state is posted here. The text field already shows the typed value, and it is read
        // again when validating.
        recipientList[position].recipient.name = name
    }

    private fun handleUpdateRecipientEmail(position: Int, email: String) {
        recipientList[position].recipient.address = email
    }

    private fun handleDeliveryDateClicked() {
        // Only subscribers can open the date picker. For any other user type the click does
        // nothing.
        if (getUserUseCase.getUser().type == UserType.SUBSCRIBER) {
            update(SendEmailState.Idle)
            update(
                SendEmailState.ShowDeliveryDatePicker(
                    getEcardDraftUseCase().deliveryDate
                )
            )
        }
    }

    private fun handleSelectFromAddressBookClicked() {
        // Find or add new empty recipient
        val recipientPos = run {
            // Reuses the first row whose name and address are both empty. For example, rows
            // [filled, blank] give index 1, while [filled] appends a new row and also gives index
            // 1.
            val resultIndex = recipientList.indexOfFirst { recipient ->
                recipient.recipient.name.isEmpty() && recipient.recipient.address.isEmpty()
            }
            if (resultIndex == -1) {
                recipientList.add(RecipientViewData())
                recipientList.size - 1
            }
            else resultIndex
        }
        update(SendEmailState.Idle)
        update(SendEmailState.ShowContactsDialog(recipientPos))
    }

    private fun handleSendEcardOnly(yourName: String) {
        update(SendEmailState.Idle) // a repeated mistake is shown again
        // validateRecipients posts its own error state before returning null, so this handler just
        // stops.
        val validRecipients: List<Recipient> = validateRecipients(recipientList) ?: return

        // The sender name is checked only after the recipients, so a recipient error is shown
        // first when both are wrong.
        if (!validateSenderName(yourName)) {
            with(resourceService.appContext.getString(R.string.name_required)) {
                update(SendEmailState.NameValidationError(this))
            }
            return
        }

        getEcardDraftUseCase().senderName = yourName
        update(SendEmailState.Loading)
        // A scheduled edit updates the existing scheduled card with the valid recipients. A new
        // card is sent instead.
        if (getEcardDraftUseCase().isScheduledEdit) {
            getEcardDraftUseCase().recipients.apply {
                clear()
                addAll(validRecipients)
            }
            updateScheduledEcard()
        } else {
            sendEcard(validRecipients)
        }
    }

    private fun sendEcard(validRecipients: List<Recipient>) {
        getEcardDraftUseCase().recipients.apply {
            clear()
            addAll(validRecipients)
        }
        // The send use case runs on the default dispatcher. Its result comes back through the
        // closure object.
        viewModelScope.launch(DispatchersProvider.default) {
            sendEcardEmailUseCase.send(
                SendEmailViewModelSendEcardClosure2x1(
                    this@SendEmailViewModel
                )
            )
        }
    }

    private fun updateScheduledEcard() {
        // The callback may arrive off the main thread. update posts to the main scope, so that is
        // handled.
        updateScheduledEcardUseCase.update { result ->
            when (result) {
                is BackendResult.Success -> {
                    // Idle follows success so that a later success is not dropped as a duplicate
                    // and the view does not act on the success state again.
                    update(SendEmailState.EcardSentSuccessful)
                    update(SendEmailState.Idle)
                }
                is BackendResult.Error -> when (result.code) {
                    // Error code 0 is treated as no network connection. Any other code shows the
                    // backend message.
                    0 -> update(SendEmailState.NoInternet)
                    else -> update(SendEmailState.Error(result.message))
                }
            }
        }
    }

    private fun updateContent(reloadImage: Boolean = false) {
        update(
            SendEmailState.Content(
                deliveryDate,
                recipientList,
                getUserUseCase.getUser().type,
                getUserUseCase.getUser().email,
                "${getUserUseCase.getUser().firstName} ${getUserUseCase.getUser().lastName}",
                selectedEcardThumb,
                getEcardDraftUseCase().isScheduledEdit,
                scheduledGiftCard,
                getEcardDraftUseCase().productInfo.contentType,
                reloadImage
            )
        )
    }

    private fun handleAddGiftClicked(yourName: String) {
        update(SendEmailState.Idle) // a repeated mistake is shown again
        // Uses the same validation and name checks as handleSendEcardOnly. Here, though, the
        // draft's recipients are replaced in every case and the gift flow runs, scheduled edit or
        // not.
        val validRecipients: List<Recipient> = validateRecipients(recipientList) ?: return

        if (!validateSenderName(yourName)) {
            with(resourceService.appContext.getString(R.string.name_required)) {
                update(SendEmailState.NameValidationError(this))
            }
            return
        }
        getEcardDraftUseCase().senderName = yourName
        update(SendEmailState.Loading)

        getEcardDraftUseCase().recipients.apply {
            clear()
            addAll(validRecipients)
        }

        viewModelScope.launch(DispatchersProvider.default) {
            sendEcardEmailWithGiftUseCase.send(
                SendEmailViewModelHandleAddGiftClickedClosure1x2x1(
                    this@SendEmailViewModel
                )
            )
        }
    }

    private fun validateSenderName(yourName: String): Boolean {
        return yourName.isNotBlank() && yourName.isNotEmpty()
    }

    /**
     * The picked contact overwrites both fields of the target row. Usually that row is the index
     * handed out by handleSelectFromAddressBookClicked.
     */
    private fun handleContactPicked(position: Int, name: String, email: String, contactType: ContactType) {
        recipientList[position].recipient.name = name
        recipientList[position].recipient.address = email

        getEcardDraftUseCase().cardFeatureReportData.let {
            // Records in the draft's report data which address book was used: mobile for
            // ContactType.Mobile, the other book for any other type.
            if(contactType == ContactType.Mobile) {
                it.mobileAddressBook.isUsed = true
            } else {
                it.addressBook.isUsed = true
            }
        }

        updateContent()
    }

    private fun handleLoadContacts() {
        // Loading is shown until the contacts callback posts either the loaded list or an error.
        update(SendEmailState.Loading)
        loadContactsUseCase.loadContacts { result ->
            when(result) {
                is BackendResult.Success -> { update(SendEmailState.ContactsLoaded(result.data)) }
                is BackendResult.Error -> when (result.code) {
                    0    -> update(SendEmailState.NoInternet) // No Internet
                    else -> update(SendEmailState.Error(result.message))
                }
            }
        }
    }

    private fun validateRecipients(
        recipientList: MutableList<RecipientViewData>
    ): List<Recipient>? {
        // Validate ONLY recipients which are not candidate for removal.
        val activeRecipients = recipientList.filterNot(RecipientViewData::candidateForRemoval)

        // Checks run in order and the first match wins. Empty-field cases are tested first, then
        // email format, then the name's characters. For example, name "José" with a valid email
        // gives NameNonAscii. The ASCII test uses the untrimmed name, while the other tests trim
        // both fields.
        activeRecipients.forEach { recipient ->
            when {
                recipient.recipient.name.trim().isEmpty() &&
                recipient.recipient.address.trim().isEmpty() -> recipient.error = RecipientValidationError.Empty
                recipient.recipient.name.trim().isEmpty() &&
                recipient.recipient.address.trim().isNotEmpty() -> recipient.error = RecipientValidationError.NameMissing
                recipient.recipient.name.trim().isNotEmpty() &&
                recipient.recipient.address.trim().isEmpty() -> recipient.error = RecipientValidationError.EmailMissing
                !Utils.isValidEmail(recipient.recipient.address.trim()) -> recipient.error = RecipientValidationError.InvalidEmail
                !CharMatcher.ascii().matchesAllOf(recipient.recipient.name) -> recipient.error = RecipientValidationError.NameNonAscii
                else -> recipient.error = null
            }
        }

        // The returned Recipient objects are the same instances held in the rows.
        val validRecipients = activeRecipients
            .filter { it.error == null }
            .map { it.recipient }
        // This checks the whole list, including rows marked for removal. Those rows had their
        // error cleared when they were marked.
        val invalidRecipients = recipientList.filter { it.error != null }

        return when {
            // If every row is marked for removal, or there are no rows, this is reported as "no
            // recipients" rather than as invalid rows.
            activeRecipients.isEmpty() -> {
                update(SendEmailState.NoRecipientsError)
                null
            }
            invalidRecipients.isNotEmpty() -> {
                // The full row list, with each row's error field set, is sent so the view can mark
                // every bad row.
                update(SendEmailState.InvalidRecipients(recipientList))
                null
            }
            else -> validRecipients
        }
    }

    internal fun sendReportingOnCardSend() {
        val productInfo = getEcardDraftUseCase().productInfo
        if (getUserUseCase.getUser().type == UserType.REGISTERED) {
            if (productInfo.contentType == ContentType.CAC) {
            } else {
            }
        } else if (getUserUseCase.getUser().type == UserType.SUBSCRIBER) {
            if (productInfo.contentType == ContentType.CAC) {
            } else {
            }

        }
    }
}
