/*
 * Change-password screen: it sends the three typed passwords, a forgot-password request and a
 * start signal to ChangePasswordViewModel, and renders each returned state as an inline message, a
 * loading indicator or a navigation. The state observer is attached before Start is sent. The
 * message line is hidden on setup and before each click-driven request, so only the latest outcome
 * shows. Cancel pops the back stack without involving the view model.
 */
package com.belraro.ecards.view.change_password

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentChangePasswordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment<FragmentChangePasswordBinding, ChangePasswordViewModel>() {
    override val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        configureViews()
        viewModel.takeAction(ChangePasswordAction.Start)
    }

    private fun configureViews() {
        hideError()
        binding.saveChangesButton.setOnClickListener {
            hideError()
            hideKeyboard()
            // The text is sent untrimmed and unchecked; the validation outcomes come back as the
            // states handled in observeData.
            viewModel.takeAction(ChangePasswordAction.SaveChangesClicked(
                binding.currentPasswordEditText.text.toString(),
                binding.newPasswordEditText.text.toString(),
                binding.confirmPasswordEditText.text.toString()
            ))
        }
        binding.forgotPasswordButton.setOnClickListener {
            hideError()
            viewModel.takeAction(ChangePasswordAction.ForgotPasswordClicked)
        }
        // Cancel does not go through the view model; it just leaves the screen.
        binding.cancelButton.setOnClickListener { findNavController().popBackStack() }
    }

    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == null || isDetached) return@observe
            // Any state other than Loading clears the progress indicator first, e.g. Loading then
            // CurrentPasswordIncorrect hides the spinner and shows the message.
            if (state != ChangePasswordState.Loading) hideLoading()

            // Validation states map to fixed string resources; only Error shows text from the view
            // model as it is. Success, reset and not-logged-in states leave the screen through nav
            // graph actions.
            when (state) {
                is ChangePasswordState.Loading -> showLoading()
                is ChangePasswordState.EmptyPassword -> showError(getString(R.string.email_password_empty))
                is ChangePasswordState.NonAsciiCharactersInPassword ->
                    showError(getString(R.string.non_ascii_in_field, getString(R.string.validation_password)))
                is ChangePasswordState.NewPasswordMatchesOldPassword -> showError(getString(R.string.change_password_same_as_old))
                is ChangePasswordState.NewPasswordNotMatching -> showError(getString(R.string.change_password_not_matching))
                is ChangePasswordState.CurrentPasswordIncorrect -> showError(getString(R.string.change_password_incorrect))
                is ChangePasswordState.NoInternet -> showError(getString(R.string.no_internet_connection))
                is ChangePasswordState.Error -> showError(state.message)
                is ChangePasswordState.ChangePasswordSuccessful -> navigate(MainNavGraphDirections.actionChangeSuccessfulFragment())
                is ChangePasswordState.GoToResetPassword -> navigate(MainNavGraphDirections.actionResetPasswordFragment())
                is ChangePasswordState.UserNotLoggedIn -> navigate(MainNavGraphDirections.actionLoginOptionsFragment())
                is ChangePasswordState.Idle -> Unit
            }
        }
    }

    private fun showError(message: String) {
        binding.infoTextView.text = message
        binding.infoTextView.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the hidden message takes no layout space.
     */
    private fun hideError() {
        binding.infoTextView.visibility = View.GONE
    }

    private fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Any view attached to the window carries the same token, so the current-password field
        // serves for the whole form.
        imm.hideSoftInputFromWindow(binding.currentPasswordEditText.windowToken, 0)
    }
}
