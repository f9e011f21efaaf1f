/*
 * Collects a new contact's name, email and optional birthday and anniversary reminders, and sends
 * them to AddContactViewModel as one SaveContactClicked action. It then reacts to the state the
 * view model publishes. configureViews wires row taps, checkbox toggles, text edits and the save
 * button. observeData pushes preset dates into the two pickers and turns each ContactsState into a
 * loading indicator, an error message or a return to the previous screen. Both run from
 * onViewCreated, after the binding has been inflated.
 */
package com.belraro.ecards.view.contacts_reminders.add_new_contact

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentAddContactBinding
import com.belraro.ecards.view.contacts_reminders.AddContactValidationError
import com.belraro.ecards.view.contacts_reminders.ContactsState
import com.belraro.ecards.view.contacts_reminders.ReminderStatus
import com.belraro.ecards.view.extension.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point; the base class takes the binding and view-model types as parameters so its
 * shared code can work with both.
 */
@AndroidEntryPoint
class AddContactFragment :
    Hilt_AddContactFragment<FragmentAddContactBinding, AddContactViewModel>() {

    /**
     * Scoped to this fragment, so the view model survives configuration changes but not leaving
     * the screen.
     */
    override val viewModel: AddContactViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored in the inherited binding property before any other method touches views;
        // attachToParent is false because the fragment manager attaches the root itself.
        binding = FragmentAddContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        configureViews()
    }

    private fun configureViews() {
        // Starts with the error line hidden so a fresh screen shows no message.
        hideError()
        with(binding.contactContainerIncl) {
            bdReminderContainer.setOnClickListener {
                requireActivity().hideKeyboard()
                addBdCheckbox.isChecked = !addBdCheckbox.isChecked
            }
            addAnniversaryContainer.setOnClickListener {
                requireActivity().hideKeyboard()
                addBdCheckbox.isChecked = !addBdCheckbox.isChecked
            }

            // Visibility is driven by the checkbox listener, so the birthday details panel follows
            // the checkbox whether it changes from a row tap or a direct tap on the box.
            addBdCheckbox.setOnCheckedChangeListener { checkBox, checked ->
                requireActivity().hideKeyboard()
                bdDetailsContainer.visibility = if (checked) View.VISIBLE else View.GONE
            }
            addAnniversaryCheckbox.setOnCheckedChangeListener { checkBox, checked ->
                anniversaryDetailsContainer.visibility = if (checked) View.VISIBLE else View.GONE
            }
            // Tapping the anniversary row toggles its checkbox, and the listener above then shows
            // or hides the anniversary details.
            addAnniversaryContainer.setOnClickListener {
                requireActivity().hideKeyboard()
                addAnniversaryCheckbox.isChecked = !addAnniversaryCheckbox.isChecked
            }
            oneWeekBeforeBdContainer.setOnClickListener {
                requireActivity().hideKeyboard()
                oneWeekBeforeBdCheckbox.isChecked = !oneWeekBeforeBdCheckbox.isChecked
            }
            oneDayBeforeBdContainer.setOnClickListener {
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

            // Any edit to the first name clears the error line, so a validation message disappears
            // as soon as the user starts correcting it; the last name field has no such watcher.
            firstNameEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    hideError()
                }

            })
            // Email edits clear the error line in the same way.
            emailEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    hideError()
                }

            })

            // Every field is read only at tap time, and text fields are trimmed, so "  Ann " is
            // sent as "Ann".
            saveButton.setOnClickListener {
                // An unchecked section is sent as DELETED rather than left out, and its picker and
                // reminder checkbox values are still passed. The pickers report -1 for any part
                // not chosen, and takeIf turns that into null. For example, a birthday with day
                // 12, month 5 and no year sends bdDate = 12, bdMonth = 5 and bdYear = null.
                viewModel.takeAction(
                    AddContactAction.SaveContactClicked(
                        firstName = binding.contactContainerIncl.firstNameEditText.text.toString()
                            .trim(),
                        lastName = binding.contactContainerIncl.lastNameEditText.text.toString()
                            .trim(),
                        email = binding.contactContainerIncl.emailEditText.text.toString().trim(),
                        bdReminderStatus = if (binding.contactContainerIncl.addBdCheckbox.isChecked) ReminderStatus.ACTIVE else ReminderStatus.DELETED,
                        bdDate = binding.contactContainerIncl.birthdayPicker.selectedDay.takeIf { it != -1 },
                        bdMonth = binding.contactContainerIncl.birthdayPicker.selectedMonth.takeIf { it != -1 },
                        bdYear = binding.contactContainerIncl.birthdayPicker.selectedYear
                            .takeIf { it != -1 },
                        bdReminder1DayBefore = binding.contactContainerIncl.oneDayBeforeBdCheckbox.isChecked,
                        bdReminder1WeekBefore = binding.contactContainerIncl.oneWeekBeforeBdCheckbox.isChecked,
                        anReminderStatus = if (binding.contactContainerIncl.addAnniversaryCheckbox.isChecked) ReminderStatus.ACTIVE else ReminderStatus.DELETED,
                        anDate = binding.contactContainerIncl.anniversaryPicker.selectedDay
                            .takeIf { it != -1 },
                        anMonth = binding.contactContainerIncl.anniversaryPicker.selectedMonth
                            .takeIf { it != -1 },
                        anYear = binding.contactContainerIncl.anniversaryPicker.selectedYear
                            .takeIf { it != -1 },
                        anReminder1DayBefore = binding.contactContainerIncl.oneDayBeforeAnniversaryCheckbox.isChecked,
                        anReminder1WeekBefore = binding.contactContainerIncl.oneWeekBeforeAnniversaryCheckbox.isChecked
                    )
                )
            }
        }
    }

    private fun observeData() {
        // A null value is ignored, so the picker keeps whatever it already shows; a non-null
        // triple is passed to setDate in first, second, third order.
        viewModel.selectedBdDate.observe(viewLifecycleOwner) {
            it?.let {
                binding.contactContainerIncl.birthdayPicker.setDate(it.first, it.second, it.third)
            }
        }

        viewModel.selectedAnniversaryDate.observe(viewLifecycleOwner) {
            it?.let {
                binding.contactContainerIncl.anniversaryPicker.setDate(
                    it.first,
                    it.second,
                    it.third
                )
            }
        }

        // Loading is cleared for every non-loading state and the error line for every state, so
        // only the branch below decides what is visible afterwards. States not listed leave the
        // screen with both hidden.
        viewModel.state.observe(viewLifecycleOwner) { contactsStates ->
            if (contactsStates !is ContactsState.Loading)
                hideLoading()
            hideError()
            when (contactsStates) {
                is ContactsState.Loading -> {
                    showLoading()
                }
                is ContactsState.Error -> {
                    // A null message still makes the error view visible, with no text in it.
                    showError(contactsStates.message ?: "")
                }
                is ContactsState.AddContactSuccessful -> {
                    // Success pops this screen off the navigation back stack, returning to
                    // whatever screen opened it.
                    navigateBack()
                }

                is ContactsState.ValidationError -> {
                    showValidationError(contactsStates.error)
                }

                else -> {}
            }

        }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }


    /**
     * The three non-ASCII cases share one template, filled with the label of the offending field.
     * INVALID_EMAIL formats its own resource with the email as currently typed. Any other error
     * shows its resource string unformatted.
     */
    private fun showValidationError(errorType: AddContactValidationError) {
        when (errorType) {
            AddContactValidationError.NON_ASCII_FIRST_NAME -> showError(
                getString(
                    R.string.non_ascii_in_field,
                    getString(R.string.validation_first_name)
                )
            )

            AddContactValidationError.NON_ASCII_LAST_NAME -> showError(
                getString(
                    R.string.non_ascii_in_field,
                    getString(R.string.validation_last_name)
                )
            )

            AddContactValidationError.NON_ASCII_EMAIL -> showError(
                getString(
                    R.string.non_ascii_in_field,
                    getString(R.string.validation_email)
                )
            )

            AddContactValidationError.INVALID_EMAIL -> showError(
                getString(
                    errorType.res,
                    binding.contactContainerIncl.emailEditText.text
                )
            )


            else -> showError(getString(errorType.res))
        }
    }

    /**
     * A single text view serves all errors; each call overwrites the previous message rather than
     * adding to it.
     */
    private fun showError(message: String) {
        with(binding.errorIncl.errorTextView) {
            text = message
            visibility = View.VISIBLE
        }
    }

    private fun hideError() {
        with(binding.errorIncl.errorTextView) {
            visibility = View.GONE
        }
    }
}
