/*
 * Shows the user's sent ecards and turns view-model states into screen updates, navigation, a
 * share sheet or a dialog. Taps in the list go to SentEcardsViewModel as SentEcardsAction values.
 * Its state stream carries both list content and one-off requests such as opening details. The
 * view is set up first, then the state is observed, then Start is sent.
 */
package com.belraro.ecards.view.sent_ecards

import agi.appbase.domain.model.Ecard
import android.content.Intent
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
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentEcardsListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SentEcardsFragment :
    Hilt_SentEcardsFragment<FragmentEcardsListBinding, SentEcardsViewModel>() {

    /**
     * Built on first use, in configureViews. Each callback wraps the tapped Ecard in an action,
     * one for viewing and one for resending.
     */
    private val ecardsAdapter by lazy {
        SentEcardsAdapter(
            { ecard -> viewModel.takeAction(SentEcardsAction.ViewClicked(ecard)) },
            { ecard -> viewModel.takeAction(SentEcardsAction.ResendClicked(ecard)) }
        )
    }

    override val viewModel: SentEcardsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEcardsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
        observeData(viewModel)
        // Start is sent only after the observer is registered, so the states it produces reach
        // handlers that are already in place.
        viewModel.takeAction(SentEcardsAction.Start)
    }

    private fun configureViews() {
        hideError()
        binding.ecardsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.ecardsRecyclerView.adapter = ecardsAdapter
    }

    private fun observeData(viewModel: SentEcardsViewModel) {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            // Any state other than Loading first hides the loading indicator. For example, Content
            // hides it and then fills the list.
            if (isDetached) return@observe
            if (state != SentEcardsState.Loading) {
                hideLoading()
            }
            // Other state types reach the empty else branch and change nothing.
            when (state) {
                is SentEcardsState.Loading -> showLoading()
                is SentEcardsState.Error -> showError(state.message)
                is SentEcardsState.NoInternet -> showError(resources.getString(R.string.no_internet_connection))
                is SentEcardsState.Content -> handleContent(state.sentEcards)
                is SentEcardsState.GoToEcardDetails -> navigateToEcardDetails(state.viewUrl, state.title)
                is SentEcardsState.ShowShareSheet -> showShareSheet(state.pickupUrl)
                is SentEcardsState.ShowSubscriptionNotCollected -> showSubscriptionNotCollectedDialog()
                is SentEcardsState.GoToCacDetails -> navigateToCacDetails()
                else -> {}
            }
        }
    }

    override fun handleOnBackClicked(): Boolean {
        // Pops the back stack to moreFragment and keeps that destination, because inclusive is
        // false.
        findNavController().popBackStack(R.id.moreFragment, false)
        return true
    }

    private fun showError(message: String) {
        // The error and the default info text share infoTextView, so an error replaces the info
        // text.
        binding.infoTextView.text = message
    }

    private fun hideError() {
        // Resets infoTextView to the default info string. It runs once, during configureViews.
        binding.infoTextView.text = resources.getString(R.string.sent_ecards_info)
    }

    private fun handleContent(sentEcards: List<Ecard>) {
        // An empty list shows the no-ecards message, and the adapter still receives the empty
        // list. Nothing here hides that message when a later list is not empty.
        if (sentEcards.isEmpty()) {
            binding.noEcardsTextView.visibility = View.VISIBLE
        }
        ecardsAdapter.set(sentEcards)
    }

    private fun navigateToEcardDetails(viewUrl: String, title: String) {
        findNavController().navigate(MainNavGraphDirections.actionWebFragment(viewUrl, title))
    }

    private fun showShareSheet(pickupUrl: String) {
        // Sends pickupUrl as plain extra text through an ACTION_SEND chooser with no title.
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, pickupUrl)
        sendIntent.type = "text/html"
        sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    private fun showSubscriptionNotCollectedDialog() {
        // The layout is inflated with no parent because setView attaches it to the dialog.
        val customView = layoutInflater.inflate(R.layout.dialog_info, null)
        val dialog: AlertDialog = AlertDialog.Builder(requireContext())
            .setView(customView)
            .create()
        // Clears the window background so only the custom layout's own background shows.
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        customView.findViewById<TextView>(R.id.title_text_view).text = getString(R.string.my_account_membership_details)
        customView.findViewById<TextView>(R.id.info_text_view).text = getString(R.string.my_account_collections)
        // The close button and the OK button both only dismiss the dialog.
        customView.findViewById<View>(R.id.close_button).setOnClickListener {
            dialog.dismiss()
        }
        customView.findViewById<TextView>(R.id.ok_button).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun navigateToCacDetails() {
        // Opens the CAC details destination without passing any arguments.
        findNavController().navigate(MainNavGraphDirections.actionCacDetailsFragment())
    }

}
