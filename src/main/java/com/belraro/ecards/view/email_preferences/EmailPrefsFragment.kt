/*
 * Email-preferences screen with four checkboxes. Start asks EmailPrefsViewModel for the stored
 * choices, which then fill the boxes, and Save sends their current values back. Every message,
 * success or failure, appears as a long toast. A successful save also leaves the screen through
 * the activity's back handling.
 */
package com.belraro.ecards.view.email_preferences

import agi.appbase.domain.model.EmailPreferencesData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentEmailPrefsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmailPrefsFragment : Hilt_EmailPrefsFragment<FragmentEmailPrefsBinding, EmailPrefsViewModel>() {
    override val viewModel: EmailPrefsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmailPrefsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData(viewModel)
        binding.saveButton.setOnClickListener {
            with(binding) {
                // Checkbox names differ from the fields they feed: the send-notifications box sets
                // ccSender, the pickup-notifications box sets noPickup and the e-card pickup box
                // sets replyRequested.
                viewModel.takeAction(EmailPrefsAction.SaveClicked(EmailPreferencesData(
                    newsletter = newsletterCheckbox.isChecked,
                    ccSender = sendNotificationsCheckbox.isChecked,
                    noPickup = pickupNotificationsCheckbox.isChecked,
                    replyRequested = ecardPickupCheckbox.isChecked
                )))
            }
        }
        // Start is sent only after the observer is attached.
        viewModel.takeAction(EmailPrefsAction.Start)
    }

    private fun observeData(viewModel: EmailPrefsViewModel) {
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            if (state == null) return@Observer
            if (isDetached) return@Observer

            // Every state except Loading clears the loading indicator before it is handled.
            if (state != EmailPrefsState.Loading) {
                hideLoading()
            }

            // A loaded state with null data leaves the boxes as they were.
            when (state) {
                is EmailPrefsState.Loading -> showLoading()
                is EmailPrefsState.EmailPrefsLoaded -> state.emailPrefsData?.let { populate(it) }
                is EmailPrefsState.EmailPrefsSaved -> {
                    showMessage(getString(R.string.email_prefs_saved))
                    // The toast is queued before leaving; with no activity attached, nothing
                    // happens here.
                    activity?.onBackPressed()
                }
                is EmailPrefsState.Error -> showMessage(state.message)
                is EmailPrefsState.NoInternet -> showMessage(getString(R.string.no_internet_connection))
                is EmailPrefsState.ErrorPrefsLoaded -> showMessage(getString(R.string.email_prefs_load_error))
                is EmailPrefsState.ErrorPrefsSaved -> showMessage(getString(R.string.error))
                is EmailPrefsState.Idle -> Unit
            }
        })
    }

    /**
     * Uses the same box-to-field pairing as the save click, so loading and then saving unchanged
     * boxes sends the stored values back.
     */
    private fun populate(prefs: EmailPreferencesData) {
        with(binding) {
            newsletterCheckbox.isChecked = prefs.newsletter
            sendNotificationsCheckbox.isChecked = prefs.ccSender
            pickupNotificationsCheckbox.isChecked = prefs.noPickup
            ecardPickupCheckbox.isChecked = prefs.replyRequested
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
