/*
 * Edits the user's first and last name. It observes EditNameViewModel's state, wires the fields
 * and the save button, then sends Start. NameLoaded fills the fields, validation and backend
 * errors show text in one error view, and a successful save leaves the screen. Typing in either
 * field clears that error.
 */
package com.belraro.ecards.view.my_account.edit_name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentEditNameBinding
import com.belraro.ecards.view.extension.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditNameFragment : Hilt_EditNameFragment<FragmentEditNameBinding, EditNameViewModel>() {
    override val viewModel: EditNameViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData(viewModel)
        configureViews()
        viewModel.takeAction(EditNameAction.Start)
    }

    private fun configureViews() {
        hideError()
        binding.saveButton.setOnClickListener {
            hideError()
            hideKeyboard()
            // Save clears the error and hides the keyboard, then sends both fields with
            // surrounding whitespace removed, so " x " is sent as "x".
            viewModel.takeAction(EditNameAction.SaveClicked(
                binding.firstNameEditText.text.toString().trim(),
                binding.lastNameEditText.text.toString().trim()
            ))
        }
        // Filling the fields from NameLoaded also fires these watchers, so loading the name hides
        // any error already shown.
        binding.firstNameEditText.doAfterTextChanged { hideError() }
        binding.lastNameEditText.doAfterTextChanged { hideError() }
    }

    private fun observeData(viewModel: EditNameViewModel) {
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            if (state == null) return@Observer
            if (isDetached) return@Observer

            // Any state other than Loading removes the loading overlay before it is handled.
            if (state != EditNameState.Loading) {
                hideLoading()
            }

            // SaveSuccessful leaves through the activity's back press; Idle changes nothing.
            when (state) {
                is EditNameState.Loading -> showLoading()
                is EditNameState.NameLoaded -> {
                    binding.firstNameEditText.setText(state.firstName)
                    binding.lastNameEditText.setText(state.lastName)
                }
                is EditNameState.Error -> showError(state.message)
                is EditNameState.ValidationError -> showValidationError(state.error)
                is EditNameState.SaveSuccessful -> activity?.onBackPressed()
                is EditNameState.NoInternet -> showError(resources.getString(R.string.no_internet_connection))
                is EditNameState.Idle -> Unit
            }
        })
    }

    /**
     * Both empty-name cases show the same required message. The non-ASCII cases fill the message's
     * placeholder with the label of the field at fault, so NON_ASCII_IN_LAST_NAME shows
     * non_ascii_in_field formatted with validation_last_name.
     */
    private fun showValidationError(error: EditNameValidationError) {
        when (error) {
            EditNameValidationError.EMPTY_FIRST_NAME ->
                showError(getString(R.string.name_required))
            EditNameValidationError.EMPTY_LAST_NAME ->
                showError(getString(R.string.name_required))
            EditNameValidationError.NON_ASCII_IN_FIRST_NAME ->
                showError(getString(R.string.non_ascii_in_field, getString(R.string.validation_first_name)))
            EditNameValidationError.NON_ASCII_IN_LAST_NAME ->
                showError(getString(R.string.non_ascii_in_field, getString(R.string.validation_last_name)))
        }
    }

    private fun showError(message: String) {
        binding.errorTextView.text = message
        binding.errorTextView.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.errorTextView.visibility = View.GONE
    }
}
