/*
 * Runs a sign-in screen that forwards user input to LoginViewModel as LoginAction values and
 * renders each LoginState it publishes back. Button taps and text edits first clear the error line
 * and, for buttons, the soft keyboard, then send one action. The observer hides the loading
 * overlay for every non-loading state and then shows an error, navigates to reset-password or
 * create-account, or closes. Closing after a successful sign-in and cancelling both post the same
 * LOGIN_REQUEST result, with LOGIN_FINISHED set to true.
 */
package com.belraro.ecards.view.login

import agi.appbase.analytics.Event
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentLoginBinding
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Assigned in onCreateView; every helper reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var binding: FragmentLoginBinding
    val viewModel: LoginViewModel by viewModels()

    companion object {
        // Shared keys: a listener registered for LOGIN_REQUEST reads the Boolean under
        // LOGIN_FINISHED from the result bundle.
        val LOGIN_REQUEST = "LOGIN_REQUEST"
        val LOGIN_FINISHED = "LOGIN_FINISHED"
    }

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reporter.sendView(requireActivity(), Event.Screen.SignIn)
        observeData()
        configureViews()
    }

    // endregion

    // region Built Methods

    private fun configureViews() {
        // Starts with the error line gone, so it only appears once a state calls showError.
        hideError()

        binding.signInButton.setOnClickListener {
            hideError()
            hideKeyboard()
            viewModel.takeAction(
                LoginAction.SignInClicked(
                    email = binding.emailEditText.text.toString().trim(),
                    password = binding.passwordEditText.text.trim().toString()
                )
            )
        }
        binding.joinButton.setOnClickListener {
            hideError()
            hideKeyboard()
            viewModel.takeAction(LoginAction.JoinClicked)
        }
        binding.forgotPasswordButton.setOnClickListener {
            hideError()
            hideKeyboard()
            viewModel.takeAction(LoginAction.ForgotPasswordClicked)
        }
        // Any edit to either field clears the error, so a message about old input doesn't stay up
        // while the user corrects it.
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                hideError()
            }
        })
        binding.passwordEditText.addTextChangedListener(afterTextChanged = { hideError() })

        // Loading
        Glide.with(this@LoginFragment).load(R.raw.busy)
            .into(binding.loadingViewContainer.loadingImageView)
    }

    private fun observeData() {
        // Tied to the view lifecycle rather than the fragment, so updates stop when the view is
        // destroyed and the binding is never touched without a view.
        viewModel.state.observe(viewLifecycleOwner)
        { state ->
            if (state == null) return@observe
            if (isDetached) return@observe

            // Every state except Loading removes the overlay first, so an error or a navigation
            // never leaves the spinner showing.
            if (state != LoginState.Loading) {
                hideLoading()
            }

            if (state is LoginState.Loading) {
                showLoading()
            } else if (state is LoginState.Error) {
                showError(state.message)
            } else if (state is LoginState.LoginSuccessful) {
                navigateBack()
            } else if (state is LoginState.LoginFailed) {
                showError(getString(R.string.sign_in_failed))
            } else if (state is LoginState.EmptyEmailOrPassword) {
                showError(getString(R.string.email_password_empty))
            } else if (state is LoginState.InvalidEmail) {
                // The entered email is passed as a format argument, so the message quotes the
                // rejected address.
                showError(getString(R.string.email_invalid, state.email))
            } else if (state is LoginState.NonAsciiPassword) {
                // The field name comes from a separate string and is inserted into a generic
                // non-ASCII message.
                showError(
                    getString(R.string.non_ascii_in_field, getString(R.string.validation_password))
                )
            } else if (state is LoginState.GoToResetPassword) {
                navigateToResetPassword()
            } else if (state is LoginState.GoToCreateAccount) {
                navigateToCreateAccount()
            } else if (state is LoginState.NoInternet) {
                showError(getString(R.string.no_internet_connection))
            }
        }
    }

    // endregion

    // region Private methods

    private fun navigateBack() {
        // Posts the result before dismissing. The listener gets the same true value here as from
        // onCancel, so that value alone does not show whether sign-in succeeded.
        setFragmentResult(LOGIN_REQUEST, bundleOf(LOGIN_FINISHED to true))
        dismiss()
    }

    private fun navigateToResetPassword() {
        val directions = MainNavGraphDirections.actionResetPasswordFragment()
        findNavController().navigate(directions)
    }

    private fun navigateToCreateAccount() {
        val directions = MainNavGraphDirections.actionCreateAccountFragment()
        findNavController().navigate(directions)
    }

    private fun showError(message: String) {
        binding.errorTextView.text = message
        binding.errorTextView.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.errorTextView.visibility = View.GONE
    }

    private fun hideKeyboard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the email field's window token, which belongs to the same window as the other
        // fields, so it hides the keyboard whichever field had focus.
        imm.hideSoftInputFromWindow(binding.emailEditText.windowToken, 0)
    }

    fun hideLoading() {
        binding.loadingViewContainer.root.visibility = View.GONE
    }

    fun showLoading() {
        binding.loadingViewContainer.root.visibility = View.VISIBLE
    }

    override fun onCancel(dialog: DialogInterface) {
        // Posts the finished result when the user cancels, so the caller is notified whether or
        // not sign-in succeeded.
        setFragmentResult(
            LOGIN_REQUEST,
            bundleOf(LOGIN_FINISHED to true)
        )
        super.onCancel(dialog)
    }

    // endregion
}
