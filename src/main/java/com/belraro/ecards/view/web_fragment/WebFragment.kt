/*
 * Hosts one WebView that loads the url from the navigation arguments, with JavaScript and DOM
 * storage enabled. The base class's loading indicator follows page starts and finishes. The
 * WebView history is saved and restored with the fragment state, and back presses walk that
 * history first.
 */
package com.belraro.ecards.view.web_fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.belraro.ecards.StubViewModel
import com.belraro.ecards.databinding.FragmentWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

/** Shows a web page (FAQ, about us, policies, a sent e-card, a gift) in the app; the toolbar title comes from `title`. */
@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebViewBinding, StubViewModel>() {

    override val viewModel: StubViewModel by viewModels()

    private val navArgs: WebFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Each page start shows the loading indicator and each page finish hides it.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = showLoading()

                override fun onPageFinished(view: WebView?, url: String?) = hideLoading()
            }
            // Loads the url only on a fresh start or when restoreState returns null, so a restored
            // history is not replaced by the first page.
            if (savedInstanceState == null || restoreState(savedInstanceState) == null) loadUrl(navArgs.webUrl)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped when there is no view, so no WebView is touched after onDestroyView.
        if (view != null) binding.webView.saveState(outState)
    }

    override fun onDestroyView() {
        // Hides the indicator in case a page was still loading when the view went away.
        hideLoading()
        super.onDestroyView()
    }

    /** Back goes through the page history first. */
    override fun handleOnBackClicked(): Boolean {
        // Returns false when there is no page history left; true means the press was used by
        // goBack.
        if (!binding.webView.canGoBack()) return false
        binding.webView.goBack()
        return true
    }
}
