/*
 * Screen for sending an e-card by email, with recipients, sender name, delivery date and an
 * optional gift. After the view exists it wires the views, observes SendEmailViewModel's state and
 * sends Start. Each state refills the form, shows an error, opens a picker or navigates. Picking a
 * contact takes two steps: openContactsDialog stores the target row in indexForContactPicker and
 * asks the view model to load contacts, and ContactsLoaded opens the dialog only while that row is
 * still pending.
 */
package com.belraro.ecards.view.send_email

import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.GiftDraft
import agi.appbase.domain.model.UserType
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentSendEmailBinding
import com.belraro.ecards.view.custom_views.DatePickerFragment
import com.belraro.ecards.view.custom_views.DateRange
import com.belraro.ecards.view.extension.hideKeyboard
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class SendEmailFragment : Hilt_SendEmailFragment<FragmentSendEmailBinding, SendEmailViewModel>() {

    override val viewModel: SendEmailViewModel by viewModels()

    /** Recipient row waiting for a contact picked from the dialog. */
    internal var indexForContactPicker: Int? = null

    /**
     * Created on first use in configureViews, after the fragment is attached, since requireContext
     * needs that; each of the five callbacks receives this fragment.
     */
    private val recipientsAdapter by lazy {
        RecipientsAdapter(
            requireContext(),
            SendEmailFragmentRecipientsAdapterClosure2x1(this),
            SendEmailFragmentRecipientsAdapterClosure2x2(this),
            SendEmailFragmentRecipientsAdapterClosure2x3(this),
            SendEmailFragmentRecipientsAdapterClosure2x4(this),
            SendEmailFragmentRecipientsAdapterClosure2x5(this)
        )
    }

    /**
     * Feeds the contacts dialog; its selection callback also receives this fragment.
     */
    private val bmaContactsDialogAdapter by lazy {
        ContactsAdapter(requireContext(), SendEmailFragmentBmaContactsDialogAdapterClosure2x1(this))
    }

    /**
     * Built once, the first time showContactsDialog shows it, from the custom drop-down layout
     * that holds a recycler list. Only cancelling it, by back press or an outside tap, clears the
     * pending row; a dismiss() call does not run that listener.
     */
    internal val bmaContactsDialog: AlertDialog by lazy {
        val dialogView = layoutInflater.inflate(R.layout.custom_drop_down_dialog, null)
        dialogView.findViewById<RecyclerView>(R.id.dialog_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bmaContactsDialogAdapter
        }
        AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setOnCancelListener { indexForContactPicker = null }
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSendEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
        observeData(viewModel)
        viewModel.takeAction(SendEmailAction.Start)
    }

    private fun configureViews() {
        hideError()
        // There are two error views: infoTextView, toggled by showError and hideError, and
        // errorTextView, which only name validation fills; both start hidden.
        binding.errorTextView.visibility = View.GONE
        binding.recipientListRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.recipientListRecyclerView.adapter = recipientsAdapter
        // The from field's text watcher receives the whole binding.
        binding.fromEditText.addTextChangedListener(
            SendEmailFragmentConfigureViewsLambdaInlinedDoAfterTextChangedClosure11x1(binding)
        )
        binding.addRecipientsBtn.setOnClickListener {
            viewModel.takeAction(SendEmailAction.AddRecipientClicked)
        }
        binding.selectFromAddressBookBtn.setOnClickListener {
            viewModel.takeAction(SendEmailAction.SelectFromAddressBookClicked)
        }
        // The date text and the calendar icon both open the delivery date picker.
        binding.deliveryDateTextView.setOnClickListener {
            viewModel.takeAction(SendEmailAction.DeliveryDateClicked)
        }
        binding.dateImageView.setOnClickListener {
            viewModel.takeAction(SendEmailAction.DeliveryDateClicked)
        }
        binding.addGiftButton.setOnClickListener {
            hideKeyboard()
            // The sender name goes out exactly as typed, without trimming, unlike the name filled
            // in from Content.
            viewModel.takeAction(SendEmailAction.AddGiftClicked(binding.fromEditText.text.toString()))
        }
        binding.ecardOnlyButton.setOnClickListener {
            hideKeyboard()
            viewModel.takeAction(SendEmailAction.SendEcardOnly(binding.fromEditText.text.toString()))
        }
    }

    private fun observeData(viewModel: SendEmailViewModel) {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            if (isDetached) return@observe
            // Any state besides Loading takes down the loading overlay first.
            if (state != SendEmailState.Loading) {
                hideLoading()
            }
            // InvalidRecipients only redraws the recipient rows from the returned list;
            // NameValidationError writes its message straight into errorTextView.
            when (state) {
                is SendEmailState.Loading -> showLoading()
                is SendEmailState.Content -> handleContent(state)
                is SendEmailState.CacImageLoaded -> updateCacImage(state.bitmap)
                is SendEmailState.ContactsLoaded -> showContactsDialog(state.contactList)
                is SendEmailState.ShowContactsDialog -> openContactsDialog(state.nextEmptyRecipientPosition)
                is SendEmailState.ShowDeliveryDatePicker -> showDeliveryDatePicker(state.deliveryDate)
                is SendEmailState.InvalidRecipients -> recipientsAdapter.set(state.recipientList)
                is SendEmailState.NoRecipientsError -> showError(getString(R.string.recipient_empty))
                is SendEmailState.NameValidationError -> {
                    binding.errorTextView.text = state.message
                    binding.errorTextView.visibility = View.VISIBLE
                }
                is SendEmailState.ValidationInvalidEmail -> showError(getString(R.string.email_invalid, state.email))
                is SendEmailState.Error -> showError(state.message)
                is SendEmailState.NoInternet -> showError(getString(R.string.no_internet_connection))
                is SendEmailState.NoGiftCardPartnerUrl -> showError(getString(R.string.error))
                is SendEmailState.EcardSentSuccessful -> navigate(MainNavGraphDirections.actionSendConfirmationFragment())
                is SendEmailState.GoToAddGift -> navigate(MainNavGraphDirections.actionGiftWebFragment())
                is SendEmailState.Idle -> {}
            }
        }
    }

    private fun handleContent(content: SendEmailState.Content) {
        hideError()
        recipientsAdapter.set(content.recipientList)
        // Formatted in US English as the full month name, a two-digit day and a four-digit year,
        // so the fifth day of a month shows as 05.
        binding.deliveryDateTextView.text =
            SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(content.deliveryDate)
        // Only members can schedule a later delivery date
        binding.dateImageView.visibility =
            if (content.userType == UserType.SUBSCRIBER) View.VISIBLE else View.GONE
        binding.fromEmail.text = content.email
        // The from field is filled only while it is empty, so a name the user typed survives later
        // Content states.
        if (binding.fromEditText.text.isNullOrEmpty()) {
            binding.fromEditText.setText(content.displayName.trim())
        }
        showGiftCard(content.isScheduledEcardEdit, content.scheduledGiftCard)
        // For a CAC card the image comes separately through CacImageLoaded. reloadImage true shows
        // the busy animation until then, and null or false leaves the image area as it is. Other
        // cards hide the overlay and load their thumbnail URL.
        if (content.contentType == ContentType.CAC) {
            if (content.reloadImage == true) {
                binding.loadingViewIncl.loadingView.visibility = View.VISIBLE
                Glide.with(requireContext())
                    .load(R.raw.busy)
                    .into(binding.loadingViewIncl.loadingImageView)
            }
        } else {
            binding.loadingViewIncl.loadingView.visibility = View.GONE
            Glide.with(requireContext())
                .load(content.ecardThumbUrl)
                .into(binding.ecardImageView)
        }
    }

    /** An edited scheduled card keeps the gift it was sent with and can't add another. */
    private fun showGiftCard(isScheduledEcardEdit: Boolean, scheduledGiftCard: GiftDraft?) {
        binding.giftCardLayout.visibility = if (isScheduledEcardEdit) View.GONE else View.VISIBLE
        binding.addGiftButton.visibility = if (isScheduledEcardEdit) View.GONE else View.VISIBLE
        // The scheduled gift row shows only when editing a scheduled card that has a gift; its
        // fields are still filled whenever a gift is passed.
        binding.giftCardScheduledLayout.visibility =
            if (isScheduledEcardEdit && scheduledGiftCard != null) View.VISIBLE else View.GONE
        scheduledGiftCard?.let {
            binding.giftCardScheduledMerchant.text = it.partnerMerchantName
            binding.giftCardScheduledPrice.text = it.price
            Glide.with(requireContext())
                .load(it.imageUrl)
                .into(binding.giftCardScheduledThumb)
        }
    }

    /**
     * A null bitmap loads nothing but still removes the busy overlay.
     */
    private fun updateCacImage(bitmap: Bitmap?) {
        bitmap?.let {
            Glide.with(requireContext())
                .load(it)
                .into(binding.ecardImageView)
        }
        binding.loadingViewIncl.loadingView.visibility = View.GONE
    }

    /**
     * Also reachable from other classes in this module. The row index is stored before
     * LoadContacts is sent, so the ContactsLoaded answer finds it pending.
     */
    internal fun openContactsDialog(position: Int) {
        hideKeyboard()
        indexForContactPicker = position
        viewModel.takeAction(SendEmailAction.LoadContacts)
    }

    private fun showContactsDialog(contactList: List<ContactData>) {
        // Contacts that arrive with no pending row, for instance after the dialog was cancelled,
        // are ignored.
        if (indexForContactPicker == null) return
        bmaContactsDialogAdapter.set(contactList)
        bmaContactsDialog.show()
    }

    private fun showDeliveryDatePicker(deliveryDate: Date?) {
        // Dates are limited to DateRange.NEXT_YEAR_ONLY. The chosen date goes back as
        // DeliveryDatePicked, and the picker is tagged with its class name in the child fragment
        // manager.
        DatePickerFragment(deliveryDate, DateRange.NEXT_YEAR_ONLY) { date ->
            viewModel.takeAction(SendEmailAction.DeliveryDatePicked(date))
        }.show(childFragmentManager, DatePickerFragment::class.java.simpleName)
    }

    private fun showError(message: String) {
        binding.infoTextView.text = message
        binding.infoTextView.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.infoTextView.visibility = View.GONE
    }
}
