/*
 * Lists the e-cards the user has received. After the view exists it sets up the list, observes
 * ReceivedEcardsViewModel's state and sends Start. States drive the loading overlay, the info text
 * and the list contents, and they navigate either to the web destination with the card's view URL
 * or to the card details screen. Back returns to moreFragment.
 */
package com.belraro.ecards.view.received_ecards

import agi.appbase.domain.model.Ecard
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentEcardsListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReceivedEcardsFragment :
    Hilt_ReceivedEcardsFragment<FragmentEcardsListBinding, ReceivedEcardsViewModel>() {

    /**
     * Built on first use in configureViews; a tapped row sends ViewClicked with its e-card to the
     * view model.
     */
    private val ecardsAdapter by lazy {
        ReceivedEcardsAdapter { ecard -> viewModel.takeAction(ReceivedEcardsAction.ViewClicked(ecard)) }
    }

    override val viewModel: ReceivedEcardsViewModel by viewModels()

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
        viewModel.takeAction(ReceivedEcardsAction.Start)
    }

    private fun configureViews() {
        hideError()
        binding.ecardsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.ecardsRecyclerView.adapter = ecardsAdapter
    }

    private fun observeData(viewModel: ReceivedEcardsViewModel) {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            if (isDetached) return@observe
            // Every state except Loading removes the loading overlay first.
            if (state != ReceivedEcardsState.Loading) {
                hideLoading()
            }
            when (state) {
                is ReceivedEcardsState.Loading -> showLoading()
                is ReceivedEcardsState.Error -> showError(state.message)
                is ReceivedEcardsState.NoInternet -> showError(resources.getString(R.string.no_internet_connection))
                is ReceivedEcardsState.Content -> handleContent(state.receivedBMEcards)
                is ReceivedEcardsState.GoToEcardDetails ->
                    navigate(ReceivedEcardsFragmentDirections.actionWebFragment(state.viewUrl))
                is ReceivedEcardsState.GoToCacDetails -> {
                    // the details attach the gift's redeem taps for a received card only
                    findNavController().currentBackStackEntry?.savedStateHandle?.set("Navigated from fragment", "ReceivedEcardsFragment")
                    // The marker is written to this fragment's back-stack entry before navigating,
                    // while that entry is still the current one.
                    navigate(ReceivedEcardsFragmentDirections.actionCacDetailsFragment())
                }
                is ReceivedEcardsState.Idle -> {}
            }
        }
    }

    override fun handleOnBackClicked(): Boolean {
        // Pops down to moreFragment and keeps it on top, dropping every screen above it, this one
        // included.
        findNavController().popBackStack(R.id.moreFragment, false)
        return true
    }

    private fun showError(message: String) {
        binding.infoTextView.text = message
    }

    /**
     * Errors share infoTextView with the title, so clearing an error puts the title text back.
     */
    private fun hideError() {
        binding.infoTextView.text = resources.getString(R.string.received_ecards_title)
    }

    private fun handleContent(receivedEcards: List<Ecard>) {
        // An empty list shows the no-e-cards message; the adapter still receives the list, whether
        // empty or not.
        if (receivedEcards.isEmpty()) {
            binding.noEcardsTextView.visibility = View.VISIBLE
        }
        ecardsAdapter.set(receivedEcards)
    }
}
