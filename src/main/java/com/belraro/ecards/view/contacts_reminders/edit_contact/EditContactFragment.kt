/*
 * Lets the user edit or delete one saved contact and its birthday and anniversary reminders. The
 * form is filled first from the contact passed in the navigation arguments, then overwritten by
 * the details the view model loads for that contact. Save builds a ContactDetails from the form
 * and delete sends a ContactData built from the arguments, both as actions to the view model. The
 * view model's state LiveData drives loading, error display, form refresh and navigating back
 * after a successful update or delete.
 */
package com.belraro.ecards.view.contacts_reminders.edit_contact

import agi.appbase.domain.model.ContactData
import agi.appbase.domain.model.ContactDetails
import agi.appbase.domain.model.ContactEmail
import agi.appbase.domain.model.ContactReminder
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.belraro.ecards.R
import com.belraro.ecards.databinding.DialogDeleteContactBinding
import com.belraro.ecards.databinding.FragmentEditContactBinding
import com.belraro.ecards.view.contacts_reminders.AddContactValidationError
import com.belraro.ecards.view.contacts_reminders.ContactsState
import com.belraro.ecards.view.extension.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditContactFragment : Hilt_EditContactFragment<FragmentEditContactBinding, EditContactViewModel>() {

    /**
     * Scoped to this fragment, so state and pending actions live as long as the fragment instance.
     */
    override val viewModel: EditContactViewModel by viewModels()
    private val args: EditContactFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers are attached before the details request is sent, so a state emitted by that
     * request finds an observer in place. The form is prefilled from the arguments before the
     * loaded details arrive and overwrite it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        configureViews()
        viewModel.getContactDetails(getCachedContactRecord())
    }

    /**
     * Reminder checkbox listeners are registered before the prefill below sets isChecked, so each
     * prefilled checkbox also opens its details container through the listener.
     */
    private fun configureViews() {
        hideError()
        binding.contactContainerIncl.apply {
            // The whole row is clickable and just flips the checkbox. The checkbox listener then
            // handles visibility, and the keyboard is hidden so it does not cover the expanded
            // fields.
            bdReminderContainer.setOnClickListener {
                requireActivity().hideKeyboard()
                addBdCheckbox.isChecked = !addBdCheckbox.isChecked
            }
            addBdCheckbox.setOnCheckedChangeListener { _, isChecked ->
                bdDetailsContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            addAnniversaryCheckbox.setOnCheckedChangeListener { _, isChecked ->
                anniversaryDetailsContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            addAnniversaryContainer.setOnClickListener {
                requireActivity().hideKeyboard()
                addAnniversaryCheckbox.isChecked = !addAnniversaryCheckbox.isChecked
            }
            oneWeekBeforeBdContainer.setOnClickListener {
                requireActivity().hideKeyboard()
                oneWeekBeforeBdCheckbox.isChecked = !oneWeekBeforeBdCheckbox.isChecked
            }
            oneDayBeforeBdContainer.setOnClickListener {
                requireActivity().hideKeyboard()
                oneDayBeforeBdCheckbox.isChecked = !oneDayBeforeBdCheckbox.isChecked
            }
            oneWeekBeforeAnniversaryContainer.setOnClickListener {
                requireActivity().hideKeyboard()
                oneWeekBeforeAnniversaryCheckbox.isChecked = !oneWeekBeforeAnniversaryCheckbox.isChecked
            }
            oneDayBeforeAnniversaryContainer.setOnClickListener {
                requireActivity().hideKeyboard()
                oneDayBeforeAnniversaryCheckbox.isChecked = !oneDayBeforeAnniversaryCheckbox.isChecked
            }
            // Any edit to the first name or email clears a shown error, so a validation message
            // disappears once the user starts correcting it.
            firstNameEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    hideError()
                }
            })
            emailEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    hideError()
                }
            })

            firstNameEditText.setText(args.contact.firstName)
            lastNameEditText.setText(args.contact.lastName)
            emailEditText.setText(args.contact.email)
            lastNameEditText.setText(args.contact.lastName)
            // The nullable String equals extension returns false for a null status, so a missing
            // birthday leaves the checkbox unchecked. The match ignores case, so "active" also
            // passes. Missing date parts fall back to 0.
            if (args.contact.birthday?.status.equals("ACTIVE", true)) {
                addBdCheckbox.isChecked = true
                oneDayBeforeBdCheckbox.isChecked = args.contact.birthday?.remindOneDayBefore ?: false
                oneWeekBeforeBdCheckbox.isChecked = args.contact.birthday?.remindOneWeekBefore ?: false
                birthdayPicker.setDate(
                    date = args.contact.birthday?.day ?: 0,
                    month = args.contact.birthday?.month ?: 0,
                    year = args.contact.birthday?.year ?: 0
                )
            }
            // Same check as the birthday above; the empty-string fallback gives the same false
            // result for a null status.
            if ((args.contact.anniversary?.status ?: "").equals("ACTIVE", true)) {
                addAnniversaryCheckbox.isChecked = true
                oneDayBeforeAnniversaryCheckbox.isChecked = args.contact.anniversary?.remindOneDayBefore ?: false
                oneWeekBeforeAnniversaryCheckbox.isChecked = args.contact.anniversary?.remindOneWeekBefore ?: false
                anniversaryPicker.setDate(
                    date = args.contact.anniversary?.day ?: 0,
                    month = args.contact.anniversary?.month ?: 0,
                    year = args.contact.anniversary?.year ?: 0
                )
            }
            binding.contactContainerIncl.saveButton.setOnClickListener {
                val editedContactRecord = getUpdatedContactRecord()
                viewModel.takeAction(UpdateContactAction.UpdateContact(editedContactRecord))
            }
            binding.deleteContactButton.setOnClickListener {
                showDeleteContactDialog()
            }
        }
    }

    /**
     * Cancel and Delete both dismiss and send an action (KeepContact or DeleteContact). Close only
     * dismisses and sends nothing.
     */
    private fun showDeleteContactDialog() {
        val dialogBinding = DialogDeleteContactBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()
        // Clears the window background so only the inflated layout's own background shows.
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        dialogBinding.cancelButton.setOnClickListener {
            dialog.dismiss()
            viewModel.takeAction(UpdateContactAction.KeepContact)
        }
        dialogBinding.deleteButton.setOnClickListener {
            dialog.dismiss()
            viewModel.takeAction(UpdateContactAction.DeleteContact(getCachedContactRecord()))
        }
        dialogBinding.closeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Built only from the navigation arguments, so it carries the contact as passed in and none of
     * the user's edits. It is used for loading details and for deletion.
     */
    private fun getCachedContactRecord(): ContactData {
        return ContactData(
            id = args.contact.id,
            firstName = args.contact.firstName,
            lastName = args.contact.lastName,
            email = args.contact.email,
            birthday = args.contact.birthday,
            anniversary = args.contact.anniversary
        )
    }

    /**
     * A reminder is sent only when its picker has a day selected; selectedDay of -1 gives null.
     * With a date picked but the checkbox cleared, the reminder is still sent, with status
     * "deleted". For example, day 5 with the box unchecked gives ContactReminder(day = 5, …,
     * status = "deleted"). All text fields are trimmed before being sent.
     */
    private fun getUpdatedContactRecord(): ContactDetails {
        binding.contactContainerIncl.apply {
            return ContactDetails(
                firstName = firstNameEditText.text.toString().trim(),
                lastName = lastNameEditText.text.toString().trim(),
                emailData = ContactEmail(email = emailEditText.text.toString().trim()),
                birthday = if (birthdayPicker.selectedDay > -1) ContactReminder(
                    day = birthdayPicker.selectedDay,
                    month = birthdayPicker.selectedMonth,
                    year = birthdayPicker.selectedYear,
                    remindOneDayBefore = oneDayBeforeBdCheckbox.isChecked,
                    remindOneWeekBefore = oneWeekBeforeBdCheckbox.isChecked,
                    status = if (addBdCheckbox.isChecked) "active" else "deleted"
                ) else null,
                anniversary = if (anniversaryPicker.selectedDay > -1) ContactReminder(
                    day = anniversaryPicker.selectedDay,
                    month = anniversaryPicker.selectedMonth,
                    year = anniversaryPicker.selectedYear,
                    remindOneDayBefore = oneDayBeforeAnniversaryCheckbox.isChecked && anniversaryPicker.selectedDay > -1,
                    remindOneWeekBefore = oneWeekBeforeAnniversaryCheckbox.isChecked && anniversaryPicker.selectedDay > -1,
                    status = if (addAnniversaryCheckbox.isChecked) "active" else "deleted"
                ) else null,
                id = args.contact.id.toLong()
            )
        }
    }

    /**
     * Every state first hides the loading indicator (unless it is Loading itself) and any error,
     * so each new state starts from a clean screen.
     */
    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state != ContactsState.Loading) {
                hideLoading()
            }
            hideError()
            when (state) {
                is ContactsState.Loading -> showLoading()
                is ContactsState.Error -> showError(state.message ?: "")
                is ContactsState.ValidationError -> showValidationError(state.error)
                is ContactsState.UpdateContactSuccessful -> navigateBack()
                is ContactsState.DeleteContactSuccessful -> navigateBack()
                is ContactsState.ContactDetailsLoaded -> updateUi(state.contact)
                else -> {}
            }
        }

        // A non-null Triple is passed to the picker as (first, second, third). Null values are
        // ignored, so the picker keeps its current date.
        viewModel.selectedDate.observe(viewLifecycleOwner) {
            it?.run { binding.contactContainerIncl.birthdayPicker.setDate(first, second, third) }
        }

        viewModel.selectedAnDate.observe(viewLifecycleOwner) {
            it?.run { binding.contactContainerIncl.anniversaryPicker.setDate(first, second, third) }
        }
    }

    /**
     * Overwrites the prefilled form with loaded details. Checkbox states and reminder flags are
     * always reassigned, defaulting to false for a missing reminder. Dates are set only when the
     * day is present and not negative.
     */
    private fun updateUi(details: ContactDetails) {
        binding.contactContainerIncl.apply {
            firstNameEditText.setText(details.firstName)
            lastNameEditText.setText(details.lastName)
            // Only a non-empty email replaces the field, so a blank or missing loaded email keeps
            // the value prefilled from the arguments.
            if (details.emailData != null && details.emailData?.email != null && (details.emailData?.email?.length ?: 0) > 0) {
                emailEditText.setText(details.emailData?.email)
            }

            // Setting this checkbox fires the listener from configureViews, which shows or hides
            // the birthday details container to match.
            addBdCheckbox.isChecked = details.birthday?.status.equals("active", true)
            if (details.birthday != null && (details.birthday?.day ?: -1) > -1) {
                birthdayPicker.setDate(
                    details.birthday?.day ?: 0,
                    details.birthday?.month ?: 0,
                    if ((details.birthday?.year ?: 0) > 0) details.birthday?.year else null
                )
            }
            oneDayBeforeBdCheckbox.isChecked = details.birthday?.remindOneDayBefore ?: false
            oneWeekBeforeBdCheckbox.isChecked = details.birthday?.remindOneWeekBefore ?: false

            // Same handling as the birthday. A missing anniversary or status unchecks the box and
            // hides its details.
            addAnniversaryCheckbox.isChecked = details.anniversary?.status.equals("active", true)
            if (details.anniversary != null && (details.anniversary?.day ?: -1) > -1) {
                anniversaryPicker.setDate(
                    details.anniversary?.day ?: 0,
                    details.anniversary?.month ?: 0,
                    if ((details.anniversary?.year ?: 0) > 0) details.anniversary?.year else null
                )
            }
            oneDayBeforeAnniversaryCheckbox.isChecked = details.anniversary?.remindOneDayBefore ?: false
            oneWeekBeforeAnniversaryCheckbox.isChecked = details.anniversary?.remindOneWeekBefore ?: false
        }
    }

    private fun navigateBack() {
        // When the fragment is detached and activity is null, this does nothing.
        activity?.onBackPressed()
    }

    /**
     * The three non-ASCII cases fill one shared format string with the name of the offending
     * field. INVALID_EMAIL formats its own resource with the email text as currently typed. Every
     * other error shows its resource string unformatted.
     */
    private fun showValidationError(errorType: AddContactValidationError) {
        when(errorType) {
            AddContactValidationError.NON_ASCII_FIRST_NAME -> {
                showError(getString(R.string.non_ascii_in_field, getString(R.string.validation_first_name)))
            }
            AddContactValidationError.NON_ASCII_LAST_NAME -> {
                showError(getString(R.string.non_ascii_in_field, getString(R.string.validation_last_name)))
            }
            AddContactValidationError.NON_ASCII_EMAIL -> {
                showError(getString(R.string.non_ascii_in_field, getString(R.string.validation_email)))
            }
            AddContactValidationError.INVALID_EMAIL -> {
                showError(getString(errorType.res, binding.contactContainerIncl.emailEditText.text))
            }
            else -> {
                showError(getString(errorType.res))
            }
        }

    }

    /**
     * The form has a single error view, so a new message replaces the previous one.
     */
    private fun showError(message: String) {
        binding.errorIncl.errorTextView.apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    private fun hideError() {
        binding.errorIncl.errorTextView.apply {
            visibility = View.GONE
        }
    }

}
