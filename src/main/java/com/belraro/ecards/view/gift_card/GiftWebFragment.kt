/*
 * Hosts a WebView with JavaScript and DOM storage enabled and loads the checkout URL the view
 * model publishes. On completion it navigates to send confirmation; failures show short toasts.
 */
package com.belraro.ecards.view.gift_card

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

/** The gift partner's checkout page; leaves for the send confirmation once the view model finds the card sent. */
@AndroidEntryPoint
class GiftWebFragment : Hilt_GiftWebFragment<FragmentWebViewBinding, GiftViewModel>() {

    override val viewModel: GiftViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps page navigations inside this WebView instead of handing them
        // to an external browser.
        binding.webView.webViewClient = WebViewClient()
        // Observation starts before Start is sent.
        observeData()
        viewModel.takeAction(GiftAction.Start)
    }

    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == null || isDetached) return@observe
            // State comes from a MutableLiveData, so a recreated view receives the latest held
            // state again, e.g. LoadCheckout reloads the page.
            when (state) {
                is GiftState.LoadCheckout -> binding.webView.loadUrl(state.checkoutUrl)
                is GiftState.GiftCompleted -> navigate(GiftWebFragmentDirections.actionSendConfirmationFragment())
                is GiftState.NoInternet -> showError(getString(R.string.no_internet_connection))
                is GiftState.Error -> showError(state.message)
                is GiftState.Idle -> {}
            }
        }
    }

    private fun showError(message: String) {
        // After an error the page stays on screen; the view model has already stopped polling.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
