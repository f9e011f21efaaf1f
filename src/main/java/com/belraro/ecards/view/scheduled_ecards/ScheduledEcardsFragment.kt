/*
 * Shows the user's scheduled ecards in a vertical list and turns each state from the view model
 * into a screen change, a navigation or a dialog. Row taps in the adapter and button taps in the
 * dialogs become actions passed to viewModel.takeAction, and the results come back through the
 * state LiveData handled in observeData. Setup runs in a fixed order: the binding is inflated in
 * onCreateView, then state observation starts, views are configured, and Start is sent last.
 * Errors and the default info text share the same text view.
 */
package com.belraro.ecards.view.scheduled_ecards

import agi.appbase.domain.model.Ecard
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentEcardsListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduledEcardsFragment :
    Hilt_ScheduledEcardsFragment<FragmentEcardsListBinding, ScheduledEcardsViewModel>() {

    override val viewModel: ScheduledEcardsViewModel by viewModels()

    /**
     * Built lazily, so the view model is first touched when configureViews assigns the adapter.
     * The three callbacks go in the order view, cancel, edit, and each wraps the clicked item in
     * the matching action.
     */
    private val ecardsAdapter: ScheduledEcardsAdapter by lazy {
        ScheduledEcardsAdapter(
            { viewModel.takeAction(ScheduledEcardsAction.ViewClicked(it)) },
            { viewModel.takeAction(ScheduledEcardsAction.CancelClicked(it)) },
            { viewModel.takeAction(ScheduledEcardsAction.EditClicked(it)) },
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself. The
        // binding must be set here, since configureViews and the state observer both read it.
        binding = FragmentEcardsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
        configureViews()
        viewModel.takeAction(ScheduledEcardsAction.Start)
    }

    private fun configureViews() {
        // Puts the default scheduled-ecards info text back in the view that showError also writes
        // to, so the screen starts without an error.
        hideError()

        binding.ecardsRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                this@ScheduledEcardsFragment.context,
                RecyclerView.VERTICAL,
                false
            )
            adapter = ecardsAdapter
        }
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // handler does not touch the binding after that.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            if (isDetached) return@observe

            // Any state other than Loading clears the spinner first. For example, Loading followed
            // by Error hides the spinner and then shows the message.
            if (state !is ScheduledEcardsState.Loading) {
                hideLoading()
            }

            // Each state maps to exactly one handler. Idle changes nothing on screen.
            when (state) {
                is ScheduledEcardsState.Loading -> showLoading()
                is ScheduledEcardsState.Error -> showError(state.message)
                is ScheduledEcardsState.NoInternet -> showError(resources.getString(R.string.no_internet_connection))
                is ScheduledEcardsState.Content -> handleContent(state.scheduledBMEcards)
                is ScheduledEcardsState.GoToViewEcard -> navigateToViewEcard(state.viewUrl)
                is ScheduledEcardsState.GoToSubscribe -> navigateToSubscribe()
                is ScheduledEcardsState.ShowCancelDialog -> showCancelDialog()
                is ScheduledEcardsState.ShowCancelDialogForGiftCard -> showCancelDialogForGiftCard()
                is ScheduledEcardsState.GoToEditEcard -> navigateToPersonalizeEcard()
                is ScheduledEcardsState.GoToSendEmail -> navigateToSendEmail()
                is ScheduledEcardsState.GoToCacDetails -> navigateToCacDetails()
                is ScheduledEcardsState.ShowSubscriptionNotCollected -> showSubscriptionNotCollectedDialog()
                is ScheduledEcardsState.Idle -> {}
            }
        }
    }

    private fun navigateToCacDetails() {
        findNavController().navigate(
            MainNavGraphDirections.actionCacDetailsFragment()
        )
    }

    private fun handleContent(scheduledBMEcards: List<Ecard>) {
        // An empty list shows the no-future-cards message. In both the empty and non-empty cases,
        // the list is still passed to the adapter.
        if (scheduledBMEcards.isEmpty()) {
            binding.noEcardsTextView.text = resources.getString(R.string.scheduled_ecards_no_future_cards)
            binding.noEcardsTextView.visibility = View.VISIBLE

        }

        ecardsAdapter.set(scheduledBMEcards)
    }

    private fun navigateToViewEcard(viewUrl: String) {
        findNavController().navigate(
            MainNavGraphDirections.actionWebFragment(viewUrl)
        )
    }

    private fun navigateToSubscribe() {
        // The subscribe destination is given a null argument.
        findNavController().navigate(
            MainNavGraphDirections.actionSubscribeFragment(null)
        )
    }

    private fun showCancelDialog() {
        // The view is inflated with a null parent because the dialog supplies its own container.
        val dialogView = layoutInflater.inflate(R.layout.dialog_scheduled_ecard_cancel, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView).create()
        // Clears the dialog window background so only the custom layout's own background is drawn.
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        // The close and keep buttons both send KeepEcard, and only the cancel button sends
        // CancelEcard. In each case the dialog is dismissed before the action is sent.
        dialogView.findViewById<View>(R.id.close_button).setOnClickListener {
            dialog.dismiss()
            viewModel.takeAction(ScheduledEcardsAction.KeepEcard)
        }

        dialogView.findViewById<TextView>(R.id.cancel_button).setOnClickListener {
            dialog.dismiss()
            viewModel.takeAction(ScheduledEcardsAction.CancelEcard)
        }

        dialogView.findViewById<TextView>(R.id.keep_button).setOnClickListener {
            dialog.dismiss()
            viewModel.takeAction(ScheduledEcardsAction.KeepEcard)
        }

        dialog.show()
    }

    private fun showCancelDialogForGiftCard() {
        // Works like showCancelDialog with a gift-card layout. In that layout, no_button takes the
        // place of keep_button and also sends KeepEcard.
        val dialogView = layoutInflater.inflate(R.layout.dialog_scheduled_ecard_cancel_gift_card, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView).create()
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        dialogView.findViewById<View>(R.id.close_button).setOnClickListener {
            dialog.dismiss()
            viewModel.takeAction(ScheduledEcardsAction.KeepEcard)
        }

        dialogView.findViewById<TextView>(R.id.cancel_button).setOnClickListener {
            dialog.dismiss()
            viewModel.takeAction(ScheduledEcardsAction.CancelEcard)
        }

        dialogView.findViewById<TextView>(R.id.no_button).setOnClickListener {
            dialog.dismiss()
            viewModel.takeAction(ScheduledEcardsAction.KeepEcard)
        }

        dialog.show()
    }

    private fun navigateToPersonalizeEcard() {
        findNavController().navigate(
            MainNavGraphDirections.actionCardPersonalizeFragment()
        )
    }

    private fun navigateToSendEmail() {
        findNavController().navigate(
            MainNavGraphDirections.actionSendEmailFragment()
        )
    }

    private fun showSubscriptionNotCollectedDialog() {
        // This dialog is informational only. Both buttons just dismiss it and send nothing to the
        // view model.
        val dialogView = layoutInflater.inflate(R.layout.dialog_info, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView).create()
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        dialogView.findViewById<TextView>(R.id.title_text_view).text = getString(R.string.my_account_membership_details)
        dialogView.findViewById<TextView>(R.id.info_text_view).text = getString(R.string.my_account_collections)

        dialogView.findViewById<View>(R.id.close_button).setOnClickListener {
            dialog.dismiss()
        }

        dialogView.findViewById<TextView>(R.id.ok_button).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showError(message: String) {
        // The message replaces the info text. hideError is what restores the default text.
        binding.infoTextView.text = message
    }

    private fun hideError() {
        binding.infoTextView.text = resources.getString(R.string.scheduled_ecards_info)
    }

    override fun handleOnBackClicked(): Boolean {
        // With inclusive set to false, this pops every destination above moreFragment and leaves
        // moreFragment showing. It then returns true.
        findNavController().popBackStack(R.id.moreFragment, false)
        return true
    }
}
