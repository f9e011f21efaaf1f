/*
 * Shows the subscription offers as a selectable list and lets the user subscribe, restore
 * purchases or open the terms and privacy pages. Clicks become SubscribeAction values sent to
 * SubscribeViewModel, and the fragment redraws itself from the view model's state LiveData. When
 * it closes through navigateBack or a cancel, it posts true under SUBSCRIBE_FINISHED as the
 * SUBSCRIBE_REQUEST fragment result, so the caller can react.
 */
package com.belraro.ecards.view.subscribe

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentSubscribeBinding
import com.belraro.ecards.util.setOnDebouncedClickListener
import com.belraro.ecards.view.main.MainActivity
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscribeFragment : Hilt_SubscribeFragment() {

    private lateinit var binding: FragmentSubscribeBinding
    private val viewModel: SubscribeViewModel by viewModels()
    private val navArgs: SubscribeFragmentArgs by navArgs()
    /**
     * Created with the fragment; the lambda only reaches viewModel when a row is clicked, after
     * the view exists.
     */
    private val adapter = SubscriptionsAdapter { viewModel.takeAction(SubscribeAction.ItemClicked(it)) }

    companion object {
        /**
         * Key under which the caller listens for this screen's result; SUBSCRIBE_FINISHED is the
         * bundle key inside it.
         */
        const val SUBSCRIBE_REQUEST = "SUBSCRIBE_REQUEST"
        const val SUBSCRIBE_FINISHED = "SUBSCRIBE_FINISHED"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubscribeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        configureViews()
        // Sent on every view creation, so the offers are reloaded each time the view is rebuilt.
        viewModel.takeAction(SubscribeAction.Start)
    }

    private fun configureViews() {
        binding.subsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.subsRecyclerView.adapter = adapter

        binding.backImageView.setOnDebouncedClickListener { navigateBack() }

        binding.joinTodayButton.setOnDebouncedClickListener {
            // Purchases need the hosting MainActivity; under any other host the click does
            // nothing.
            val activity = activity as? MainActivity ?: return@setOnDebouncedClickListener
            // The product from the navigation arguments goes along for purchase reporting.
            viewModel.takeAction(SubscribeAction.SubscribeClicked(activity, navArgs.product))
        }

        binding.restorePurchasesButton.setOnDebouncedClickListener {
            viewModel.takeAction(SubscribeAction.RestorePurchasesClicked)
        }

        // Terms and privacy open in the in-app web page screen, not in an external browser.
        binding.termsButton.setOnClickListener {
            findNavController().navigate(MainNavGraphDirections.actionWebFragment("https://www.ecards.example/legal?appview=1"))
        }

        binding.privacyButton.setOnClickListener {
            findNavController().navigate(MainNavGraphDirections.actionWebFragment("https://www.ecards.example/privacy-policy?appview=1"))
        }

        // Loads the busy resource into the overlay once; showLoading and hideLoading only toggle
        // its visibility.
        Glide.with(this).load(R.raw.busy).into(binding.loadingViewContainer.loadingImageView)
    }

    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == null || isDetached) return@observe
            // Any state but Loading hides the overlay first, so content and errors are not covered
            // by it.
            if (state != SubscribeState.Loading) hideLoading()

            when (state) {
                is SubscribeState.Loading -> showLoading()
                is SubscribeState.Content -> {
                    // Content arrives on load and on every row click, so the highlight and the
                    // details text follow the selection.
                    adapter.setItems(state.subscriptionsList, state.selectedSubscription)
                    binding.subscribeDetails.text = getString(R.string.subscribe_details,
                        state.selectedSubscription.title, state.selectedSubscription.price.formatted)
                }
                is SubscribeState.SubscribeSuccessful, is SubscribeState.RestoreSuccessful -> navigateBack()
                is SubscribeState.RestoreNoPurchasesFound -> showMessage(getString(R.string.subscribe_restore_nothing))
                is SubscribeState.NoInternet -> showMessage(getString(R.string.no_internet_connection))
                is SubscribeState.Error -> showMessage(state.message)
                is SubscribeState.Idle -> Unit
            }
        }
    }

    private fun showMessage(message: String) {
        // Messages replace each other in one text view; nothing clears it when content comes back.
        binding.infoTextView.text = message
    }

    private fun hideLoading() {
        binding.loadingViewContainer.root.isVisible = false
    }

    private fun showLoading() {
        binding.loadingViewContainer.root.isVisible = true
    }

    private fun navigateBack() {
        // Posts the result before dismissing, so the listener receives it as this screen closes.
        setFragmentResult(SUBSCRIBE_REQUEST, bundleOf(SUBSCRIBE_FINISHED to true))
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel posts the same result as navigateBack, so the caller cannot tell the two apart.
        setFragmentResult(SUBSCRIBE_REQUEST, bundleOf(SUBSCRIBE_FINISHED to true))
        super.onCancel(dialog)
    }
}
