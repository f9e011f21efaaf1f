/*
 * Collects sign-up details from a form, sends them to the view model as an action, and reacts to
 * the states it publishes by showing a loading overlay, an error line, or moving on to the
 * subscribe screen. onViewCreated starts observing before it wires the views and sends Start, so
 * the first state lands on a ready UI. Typing in any field clears the shown error. When the
 * subscribe screen reports back, or the dialog is cancelled, the fragment posts
 * CREATE_ACCOUNT_FINISHED = true under CREATE_ACCOUNT_REQUEST before closing.
 */
package com.belraro.ecards.view.create_account

import agi.appbase.analytics.Event
import agi.appbase.domain.model.CreateAccountData
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentCreateAccountBinding
import com.belraro.ecards.view.subscribe.SubscribeFragment
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateAccountFragment : Hilt_CreateAccountFragment() {

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentCreateAccountBinding
    /**
     * Scoped to this fragment, so state survives configuration changes while the fragment lives.
     */
    private val viewModel: CreateAccountViewModel by viewModels()

    companion object {
        // Request key and bundle key that a listening caller uses to learn that this screen has
        // finished.
        val CREATE_ACCOUNT_REQUEST = "CREATE_ACCOUNT_REQUEST"
        val CREATE_ACCOUNT_FINISHED = "CREATE_ACCOUNT_FINISHED"
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records a Register screen view with the reporter on every view creation.
        reporter.sendView(requireActivity(), Event.Screen.Register)
        observeData(viewModel)
        configureViews()
        // Sent only after observeData, so the state that Start produces reaches the observer.
        viewModel.takeAction(CreateAccountAction.Start)
    }

    private fun configureViews() {
        // Hides any old error and the keyboard before submitting, so a fresh result is not mixed
        // with a stale message.
        binding.createAccountButton.setOnClickListener {
            hideError()
            hideKeyboard()

            viewModel.takeAction(
                CreateAccountAction.CreateAccountClicked(
                    CreateAccountData(
                        email = binding.emailEditText.text.toString().trim(),
                        password = binding.passwordEditText.text.toString().trim(),
                        firstName = binding.firstNameEditText.text.toString().trim(),
                        lastName = binding.lastNameEditText.text.toString().trim(),
                        birthDay = binding.birthdayPicker.selectedDay.toString(),
                        birthMonth = binding.birthdayPicker.selectedMonth.toString(),
                        newsletterSubscribe = binding.newsletterCheckbox.isChecked
                    )
                )
            )
        }

        // Each of the four input fields clears the error after an edit; the other TextWatcher
        // callbacks are empty.
        binding.firstNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                hideError()
            }
        })

        binding.lastNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                hideError()
            }
        })

        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                hideError()
            }
        })

        binding.passwordEditText.doAfterTextChanged {
            hideError()
        }

        binding.termsButton.setOnClickListener {
            // Opens the legal page in the in-app web screen; the privacy button below does the
            // same for the privacy page.
            findNavController().navigate(MainNavGraphDirections.actionWebFragment("https://www.ecards.example/legal?appview=1"))
        }

        binding.privacyButton.setOnClickListener {
            findNavController().navigate(MainNavGraphDirections.actionWebFragment("https://www.ecards.example/privacy-policy?appview=1"))
        }

        binding.alreadyAMemberTextView.setOnClickListener {
            findNavController().navigate(MainNavGraphDirections.actionLoginFragment())
        }

        // Loads the busy animation into the overlay once; later states only toggle the overlay's
        // visibility.
        Glide.with(this).load(R.raw.busy).into(binding.loadingViewContainer.loadingImageView)

        // The subscribe screen's result bundle is ignored; any result closes this screen through
        // navigateBack.
        setFragmentResultListener(SubscribeFragment.SUBSCRIBE_REQUEST) { _, _ ->
            navigateBack()
        }

    }


    private fun observeData(viewModel: CreateAccountViewModel) {
        viewModel.state.observe(viewLifecycleOwner) {
            // Null states are skipped, and so are updates that arrive after the fragment is
            // detached.
            it ?: return@observe
            if (isDetached) return@observe

            // Every state except Loading hides the overlay first, so an Error both stops the
            // spinner and shows its message.
            if (it != CreateAccountState.Loading) hideLoading()

            when (it) {
                is CreateAccountState.Loading -> {
                    showLoading()
                }
                is CreateAccountState.Initialised -> {
                    hideError()
                }
                is CreateAccountState.Error -> {
                    showError(it.message)
                }
                is CreateAccountState.CreateAccountSuccessful -> {
                    // The subscribe screen gets a null argument from here.
                    navigateToSubscribe()
                }
                is CreateAccountState.ValidationError -> {
                    showValidationError(it.type)
                }
                is CreateAccountState.NoInternet -> showError(resources.getString(R.string.no_internet_connection))

                is CreateAccountState.Idle -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Maps each validation failure to a message; the four non-ASCII cases share one format string
     * filled with the field's label.
     */
    private fun showValidationError(type: CreateAccountValidationError) {
        when (type) {
            CreateAccountValidationError.EMPTY_FIELDS -> showError(resources.getString(R.string.email_password_empty))
            // Quotes the email field's current text, which may still hold the spaces that were
            // trimmed off before sending.
            CreateAccountValidationError.INVALID_EMAIL -> showError(
                resources.getString(
                    R.string.email_invalid,
                    binding.emailEditText.text.toString()
                )
            )
            CreateAccountValidationError.NON_ASCII_FIRST_NAME -> showError(getString(R.string.non_ascii_in_field,
                getString(R.string.validation_first_name)))

            CreateAccountValidationError.NON_ASCII_LAST_NAME -> showError(getString(R.string.non_ascii_in_field,
                getString(R.string.validation_last_name)))

            CreateAccountValidationError.NON_ASCII_EMAIL -> showError(getString(R.string.non_ascii_in_field,
                getString(R.string.validation_email)))

            CreateAccountValidationError.NON_ASCII_PASSWORD -> showError(getString(R.string.non_ascii_in_field,
                getString(R.string.validation_password)))
        }
    }


    private fun navigateToSubscribe() {
        findNavController().navigate(MainNavGraphDirections.actionSubscribeFragment(null))
    }

    private fun showError(message: String) {
        // Sets the text before showing the view, so the old message never flashes.
        binding.errorTextView.text = message
        binding.errorTextView.isVisible = true
    }

    private fun hideError() {
        // Only hides the view; the old text stays until the next showError replaces it.
        binding.errorTextView.isVisible = false
    }

    private fun hideKeyboard() {
        // The error view's window token identifies the window whose soft keyboard is closed; the
        // flag 0 requests no special behaviour.
        val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.errorTextView.windowToken, 0)
    }

    fun hideLoading() {
        binding.loadingViewContainer.root.visibility = View.GONE
    }

    fun showLoading() {
        binding.loadingViewContainer.root.visibility = View.VISIBLE
    }

    /**
     * Posts the finished result before dismissing, so the listener receives it as the screen
     * closes.
     */
    private fun navigateBack() {
        setFragmentResult(CREATE_ACCOUNT_REQUEST, bundleOf(CREATE_ACCOUNT_FINISHED to true))
        dismiss()
    }

    /**
     * A cancel posts the same true result as a completed flow, so the caller cannot tell the two
     * apart.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(CREATE_ACCOUNT_REQUEST, bundleOf(CREATE_ACCOUNT_FINISHED to true))
        super.onCancel(dialog)
    }
}
