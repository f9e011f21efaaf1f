/*
 * Shows the email-edit screen, sends its start and save actions to the view model, and renders
 * each state the view model publishes. The view model is observed before Start is sent. The save
 * button passes both trimmed fields, and any typing or new save hides the error line. Validation
 * errors become localized messages, and a successful save leaves the screen through back
 * navigation.
 */
package com.belraro.ecards.view.my_account.edit_email

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.belraro.ecards.BaseFragment
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentEditEmailBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditEmailFragment : Hilt_EditEmailFragment<FragmentEditEmailBinding, EditEmailViewModel>() {
    override val viewModel: EditEmailViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEditEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData(viewModel)
        configureViews()

        viewModel.takeAction(EditEmailAction.Start)
    }

    private fun configureViews() {
        // The error line starts hidden until a state calls for it.
        hideError()

        binding.saveButton.setOnClickListener {
            // Clearing the old error and the keyboard first means a failed save shows only the new
            // message.
            hideError()
            hideKeyboard()
            viewModel.takeAction(EditEmailAction.SaveClicked(
                binding.emailEditText.text.toString().trim(),
                binding.confirmEmailEditText.text.toString().trim()
            ))
        }

        // Editing either field hides the error, since it may no longer apply to the changed text.
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                hideError()
            }
        })

        binding.confirmEmailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                hideError()
            }
        })
    }

    private fun observeData(viewModel: EditEmailViewModel) {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, even
        // while the fragment itself lives on.
        viewModel.state.observe(viewLifecycleOwner, Observer {state ->
            if (state == null) return@Observer
            if (isDetached) return@Observer

            // Every state except Loading hides the progress view here, so the branches below don't
            // have to.
            if (state != EditEmailState.Loading) {
                hideLoading()
            }

            when (state) {
                is EditEmailState.Loading -> showLoading()
                is EditEmailState.EmailLoaded -> populateEmail(state.email)
                is EditEmailState.Error -> showError(state.message)
                is EditEmailState.ValidationError -> showValidationError(state.email ?: "", state.error)
                is EditEmailState.SaveSuccessful -> navigateBack()
                is EditEmailState.NoInternet -> showError(resources.getString(R.string.no_internet_connection))
                is EditEmailState.Idle -> Unit
            }
        })
    }

    private fun showValidationError(email: String, error: EditEmailValidationError) {
        when (error) {
            EditEmailValidationError.EMPTY_EMAIL -> showError(resources.getString(R.string.email_empty))
            // The entered address fills the placeholder in the invalid-email text, so the message
            // names the rejected address.
            EditEmailValidationError.INVALID_EMAIL -> showError(String.format(getString(R.string.email_invalid), email))
            EditEmailValidationError.NON_ASCII_IN_EMAIL -> {
                // The localized field name fills the placeholder of the shared non-ASCII message.
                showError(getString(R.string.non_ascii_in_field, getString(R.string.validation_email)))
            }
            EditEmailValidationError.EMAILS_NOT_MATCHING -> showError(resources.getString(R.string.emails_dont_match))
        }
    }

    private fun navigateBack() {
        // If the fragment has no activity, nothing happens.
        activity?.onBackPressed()
    }

    private fun populateEmail(email: String) {
        binding.emailEditText.setText(email)
    }

    private fun showError(message: String) {
        binding.errorTextView.text = message
        binding.errorTextView.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.errorTextView.visibility = View.GONE
    }

    private fun hideKeyboard() {
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The email field's window token serves for both fields, because they share one window.
        inputMethodManager.hideSoftInputFromWindow(binding.emailEditText.windowToken, 0)
    }
}
