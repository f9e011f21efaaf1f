/*
 * Collects an email to reset a password. It observes ResetPasswordViewModel's state, wires the
 * submit button and the field, then sends Start. Empty, invalid, offline and backend failures show
 * text in the error view, and success navigates to the reset-successful screen with the email.
 */
package com.belraro.ecards.view.reset_password

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentResetPasswordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment<FragmentResetPasswordBinding, ResetPasswordViewModel>() {
    override val viewModel: ResetPasswordViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        configureViews()
        viewModel.takeAction(ResetPasswordAction.Start)
    }

    private fun configureViews() {
        hideError()
        // Submit clears the error, hides the keyboard and sends the email with surrounding
        // whitespace removed.
        binding.submitButton.setOnClickListener {
            hideError()
            hideKeyboard()
            viewModel.takeAction(ResetPasswordAction.SubmitClicked(binding.emailEditText.text.toString().trim()))
        }
        // Any edit clears a shown error.
        binding.emailEditText.doAfterTextChanged { hideError() }
    }

    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == null || isDetached) return@observe
            // Any state but Loading removes the loading overlay before it is handled.
            if (state != ResetPasswordState.Loading) hideLoading()

            // InvalidEmail fills the message with the email the view model rejected; success
            // passes the email on to the next screen.
            when (state) {
                is ResetPasswordState.Loading -> showLoading()
                is ResetPasswordState.EmptyEmail -> showError(getString(R.string.email_empty))
                is ResetPasswordState.InvalidEmail -> showError(getString(R.string.email_invalid, state.email))
                is ResetPasswordState.NoInternet -> showError(getString(R.string.no_internet_connection))
                is ResetPasswordState.Error -> showError(state.message)
                is ResetPasswordState.ResetPasswordSuccessful ->
                    navigate(MainNavGraphDirections.actionResetSuccessfulFragment(state.email))
                is ResetPasswordState.Idle -> Unit
            }
        }
    }

    private fun showError(message: String) {
        binding.errorTextView.text = message
        binding.errorTextView.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.errorTextView.visibility = View.GONE
    }

    private fun hideKeyboard() {
        // Closes the soft keyboard attached to the email field's window; flag 0 adds no extra hide
        // conditions.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.emailEditText.windowToken, 0)
    }
}
