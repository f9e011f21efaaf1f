/*
 * Runs an account-deletion screen where the user types their email to confirm. Delete clicks send
 * the trimmed email to the view model as an action. An observer on the view model's state shows
 * loading, errors or validation messages in one error text view, or returns to the more screen on
 * success. The binding set in onCreateView is read by every later view method.
 */
package com.belraro.ecards.view.my_account.delete_account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentDeleteAccountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment<FragmentDeleteAccountBinding, DeleteAccountViewModel>() {

    override val viewModel: DeleteAccountViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        // Stores the binding in the inherited property so configureViews, showError and
        // hideKeyboard can reach the views.
        this.binding = binding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached first, then the listeners are set up, and only then is Start
        // sent to the view model.
        observeData(viewModel)
        configureViews()
        viewModel.takeAction(DeleteAccountAction.Start)
    }


    private fun configureViews() {
        hideError()

        with(binding) {
            // The old error is cleared and the keyboard closed before sending, so only the reply
            // to this click is shown.
            deleteButton.setOnClickListener {
                hideError()
                hideKeyboard()
                viewModel.takeAction(
                    DeleteAccountAction.DeleteAccountClicked(
                        emailEditText.text.toString().trim(),
                    )
                )
            }

            cancelButton.setOnClickListener {
                hideError()
                navigateBack()
            }
        }
    }

    private fun observeData(viewModel: DeleteAccountViewModel) {
        val observerData = Observer<DeleteAccountState?> {
            // A null state or a detached fragment is ignored, so the views are never touched in
            // those cases.
            if (it == null) return@Observer
            if (isDetached) return@Observer

            // Any state except Loading ends the spinner, so Error or ValidationError also stop the
            // loading display.
            if (it != DeleteAccountState.Loading) {
                hideLoading()
            }

            when (it) {
                is DeleteAccountState.Loading -> {
                    showLoading()
                }

                is DeleteAccountState.DeleteSuccessful -> {
                    navigateToMore()
                }

                is DeleteAccountState.Error -> {
                    showError(it.message)
                }

                is DeleteAccountState.ValidationError -> {
                    showValidationError(it.email, it.error)
                }

                is DeleteAccountState.NoInternet -> {
                    showError(resources.getString(R.string.no_internet_connection))
                }
                else -> {}
            }
        }
        viewModel.state.observe(viewLifecycleOwner, observerData)
    }

    private fun showValidationError(email: String, error: DeleteAccountValidationError) {
        when (error) {
            DeleteAccountValidationError.EMPTY_EMAIL -> {
                showError(resources.getString(R.string.email_empty))
            }

            DeleteAccountValidationError.INVALID_EMAIL -> {
                // Fills the string's placeholder with the email the user entered, so the message
                // names the rejected text.
                showError(String.format(getString(R.string.email_invalid), email))
            }

            DeleteAccountValidationError.NON_ASCII_IN_EMAIL -> {
                // The field's own label fills the placeholder of the shared non-ASCII message.
                showError(getString(R.string.non_ascii_in_field, getString(R.string.validation_email)))
            }

            DeleteAccountValidationError.EMAIL_MISMATCH -> {
                showError(resources.getString(R.string.email_mismatch))
            }
        }
    }

    private fun navigateBack() {
        activity?.onBackPressed()
    }

    private fun navigateToMore() {
        // Pops entries until moreFragment is on top, and keeps moreFragment itself because the
        // inclusive flag is false.
        findNavController().popBackStack(R.id.moreFragment, false)
    }

    private fun showError(message: String) {
        binding.errorTextView.text = message
        binding.errorTextView.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.errorTextView.visibility = View.GONE
    }

    private fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the email field's window token, so it works only while that field is attached to a
        // window.
        imm.hideSoftInputFromWindow(binding.emailEditText.windowToken, 0)
    }
}
