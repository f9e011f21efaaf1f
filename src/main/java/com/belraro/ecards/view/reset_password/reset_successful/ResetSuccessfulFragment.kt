/*
 * Shows the confirmation screen after a password-reset request, with the requested email placed in
 * a formatted string. The email arrives in the fragment arguments, is read in onCreateView before
 * the layout is inflated, and is written into the text view in onViewCreated. A back press pops
 * two navigation entries instead of one.
 */
package com.belraro.ecards.view.reset_password.reset_successful

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belraro.ecards.R
import com.belraro.ecards.StubViewModel
import com.belraro.ecards.databinding.FragmentResetSuccessfulBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Key shared by newInstance when writing the arguments and onCreateView when reading them, so both
 * must use this same constant.
 */
private const val EMAIL_PARAM = "email"

@AndroidEntryPoint
class ResetSuccessfulFragment : Hilt_ResetSuccessfulFragment<FragmentResetSuccessfulBinding, StubViewModel>() {

    override val viewModel: StubViewModel by viewModels()

    /**
     * Stays null when the fragment has no arguments or the key is absent; the null is then passed
     * on to the string formatter unchanged.
     */
    private var email: String? = null

    companion object {
        @JvmStatic
        fun newInstance(email: String) = ResetSuccessfulFragment().apply {
            val bundle = Bundle()
            bundle.putString(EMAIL_PARAM, email)
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, because configureViews reads the email that is set here.
        arguments?.let {
            email = it.getString(EMAIL_PARAM)
        }
        binding = FragmentResetSuccessfulBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
    }

    private fun configureViews() {
        binding.requestedTextView.text = resources.getString(R.string.reset_password_confirmation_requested, email)
    }

    /**
     * Each popBackStack call removes the current top entry, so two calls leave this screen and
     * then the entry that was under it.
     */
    private fun navigateBackTwoScreens(){
        findNavController().popBackStack()
        findNavController().popBackStack()
    }

    /**
     * Replaces the back action with the double pop and always reports it as handled by returning
     * true.
     */
    override fun handleOnBackClicked(): Boolean {
        navigateBackTwoScreens()
        return true
    }
}
