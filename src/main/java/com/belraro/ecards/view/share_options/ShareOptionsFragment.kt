/*
 * Drives the screen where the user picks how to send a card. Lifecycle callbacks push Start and
 * ScreenResumed actions into ShareOptionsViewModel, and the fragment renders each
 * ShareOptionsState its LiveData emits. Content fills the list adapter and sets the title. For
 * non-CAC content it also loads the thumbnail; for CAC it shows a busy indicator until a
 * CacImageLoaded state supplies the bitmap. Navigation states open the email or confirmation
 * screens or the system share chooser. List taps go back to the view model as ItemClicked and are
 * also reported as analytics events.
 */
package com.belraro.ecards.view.share_options

import agi.appbase.analytics.Event
import agi.appbase.domain.model.ContentType
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentShareOptionsBinding
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.share_options.ShareOptionsAction.ItemClicked
import com.belraro.ecards.view.share_options.ShareOptionsAction.ScreenResumed
import com.belraro.ecards.view.share_options.ShareOptionsAction.Start
import com.belraro.ecards.view.share_options.ShareOptionsState.CacImageLoaded
import com.belraro.ecards.view.share_options.ShareOptionsState.Content
import com.belraro.ecards.view.share_options.ShareOptionsState.Error
import com.belraro.ecards.view.share_options.ShareOptionsState.GoToSendConfirmation
import com.belraro.ecards.view.share_options.ShareOptionsState.GoToSendEmail
import com.belraro.ecards.view.share_options.ShareOptionsState.Loading
import com.belraro.ecards.view.share_options.ShareOptionsState.NoInternet
import com.belraro.ecards.view.share_options.ShareOptionsState.ShowShareSheet
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareOptionsFragment : Hilt_ShareOptionsFragment<FragmentShareOptionsBinding, ShareOptionsViewModel>() {

    override val viewModel: ShareOptionsViewModel by viewModels()

    /**
     * Lazy, so the adapter is built once per fragment instance and its click lambda can reach
     * viewModel and reporter. A tap first becomes an ItemClicked action, then an event whose
     * category is ShareSheet for SHARE and Envelope for any other item type.
     */
    private val itemsAdapter: ShareOptionsAdapter by lazy {
        ShareOptionsAdapter {
            viewModel.takeAction(ItemClicked(it))
            reporter.sendEvent(Event().setCategory(if (it == ShareOptionsItemType.SHARE) Event.Category.ShareSheet else Event.Category.Envelope))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShareOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered and the list is wired up before Start is sent, so states
        // produced by Start find the adapter already attached to the RecyclerView.
        observeData(viewModel)
        configureViews()
        viewModel.takeAction(Start)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onViewCreated, so on first
        // display the view model receives Start and then ScreenResumed.
        viewModel.takeAction(ScreenResumed)
    }

    private fun configureViews() {
        binding.mainListRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.mainListRecyclerView.adapter = itemsAdapter

        setNoteSpannableText()
    }

    private fun setNoteSpannableText() {
        // The three phrases are found inside the note by plain substring search, so the note text
        // must contain each of them verbatim. If one is absent, indexOf gives -1 and that value
        // becomes the start passed to setSpan.
        val spannedString = SpannableString(getString(R.string.share_options_note))

        val privacyPolicy = getString(R.string.policy_privacy)
        val termsOfService = getString(R.string.subscribe_terms_of_service)
        val privacyPolicyStart = spannedString.indexOf(privacyPolicy)
        val termsOfServiceStart = spannedString.indexOf(termsOfService)

        val passwordNote = getString(R.string.reset_password_please_note)
        val passwordNoteStart = spannedString.indexOf(passwordNote)

        // Opens the privacy policy page in the in-app web screen through the navigation graph.
        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(
                    MainNavGraphDirections.actionWebFragment(
                        "https://www.greetings.example/policy-overview?appview=1"
                    )
                )
            }

            // super applies the default link styling and only the colour is then replaced, so the
            // link keeps its usual decoration but draws in text_blue.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.text_blue)
            }
        }

        // Same pattern as the privacy span, but it navigates the web screen to the legal page.
        val termsOfServiceSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(
                    MainNavGraphDirections.actionWebFragment(
                        "https://www.greetings.example/legal?appview=1"
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.text_blue)
            }
        }

        // Bold covers exactly the password-note phrase. The text is never edited afterwards, so
        // the inclusive end flag changes nothing here.
        spannedString.setSpan(
            StyleSpan(Typeface.BOLD),
            passwordNoteStart,
            passwordNoteStart + passwordNote.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannedString.setSpan(
            privacyPolicySpan,
            privacyPolicyStart,
            privacyPolicyStart + privacyPolicy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannedString.setSpan(
            termsOfServiceSpan,
            termsOfServiceStart,
            termsOfServiceStart + termsOfService.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.shareOptionsNoteTextView.text = spannedString
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans,
        // and neither link opens.
        binding.shareOptionsNoteTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun observeData(optionsViewModel: ShareOptionsViewModel) {
        optionsViewModel.optionsState.observe(viewLifecycleOwner) { optionsState: ShareOptionsState? ->
            if (optionsState == null) return@observe
            // Emissions that arrive while the fragment is detached from its activity are dropped
            // before any view is touched.
            if (isDetached) return@observe
            // Every state first hides the error line and, unless it is Loading, the loading
            // indicator. An error therefore stays visible only until the next state arrives.
            hideError()
            if (optionsState !is Loading) {
                hideLoading()
            }
            when (optionsState) {
                is Loading -> {
                    showLoading()
                }
                is Content -> {
                    handleContent(
                        optionsState.optionsItems,
                        optionsState.canSendGiftCard,
                        optionsState.thumbUrl,
                        optionsState.contentType
                    )
                }
                is GoToSendEmail -> {
                    navigateToSendEmail()
                }
                is GoToSendConfirmation -> {
                    navigateToSendConfirmation()
                }
                is ShowShareSheet -> {
                    handleShowShareSheet(optionsState.ecardUrl)
                }
                is Error -> {
                    showError(optionsState.message)
                }
                is NoInternet -> {
                    // No-connection reuses the same info line as Error, with a fixed localized
                    // message instead of one from the state.
                    val error = resources.getString(R.string.no_internet_connection)
                    showError(error)
                }
                is CacImageLoaded -> {
                    updateCacImage(optionsState.bitmap)
                }
                is ShareOptionsState.Idle -> {}
            }
        }
    }

    /**
     * If the bitmap is null the current image is left as it is. The CAC loading view shown by
     * handleContent is hidden either way, so a failed load does not leave the busy indicator
     * running.
     */
    private fun updateCacImage(bitmap: Bitmap?) {
        bitmap?.let {
            Glide.with(requireContext())
                .load(it)
                .into(binding.ecardImageView)
        }
        binding.loadingViewIncl.loadingView.visibility = View.GONE
    }

    private fun handleContent(
        optionsItems: List<ShareOptionsItemType>,
        canSendGiftCards: Boolean,
        thumbUrl: String,
        contentType: ContentType
    ) {
        // The same flag goes to the adapter and controls the info text, keeping the list and the
        // explanation consistent.
        itemsAdapter.set(optionsItems, canSendGiftCards)
        binding.shareOptionsInfoTextView.isVisible = canSendGiftCards
        // The note with policy links is shown only for CAC content.
        binding.shareOptionsNoteTextView.isVisible = contentType == ContentType.CAC
        val mainActivity = requireActivity() as MainActivity
        // Compares the enum constant's name, which gives the same split as the CAC check on the
        // line above.
        if (contentType.name != "CAC") {
            mainActivity.updateTitle(getString(R.string.send_options_how_to_send))
            binding.loadingViewIncl.loadingView.visibility = View.GONE
            Glide.with(requireContext())
                .load(thumbUrl)
                .into(binding.ecardImageView)
        } else {
            // For CAC no thumbnail is loaded here. The busy resource plays in the loading view
            // until a CacImageLoaded state replaces it with the card image.
            mainActivity.updateTitle(getString(R.string.send_options_cac_how_to_send))
            binding.loadingViewIncl.loadingView.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(R.raw.busy)
                .into(binding.loadingViewIncl.loadingImageView)
        }
    }

    private fun navigateToSendEmail() {
        val directions = MainNavGraphDirections.actionSendEmailFragment()
        findNavController().navigate(directions)
    }

    private fun navigateToSendConfirmation() {
        val directions = MainNavGraphDirections.actionSendConfirmationFragment()
        findNavController().navigate(directions)
    }

    private fun handleShowShareSheet(ecardUrl: String) {
        // Builds a plain-text ACTION_SEND that carries only the ecard URL. Wrapping it in
        // createChooser with a null title makes the system show its app picker each time rather
        // than reusing a default app.
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, ecardUrl)
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, null))
    }

    private fun showError(message: String) {
        // Error and NoInternet both write into this single view, so the latest message replaces
        // any earlier one.
        binding.infoTextView.text = message
        binding.infoTextView.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.infoTextView.visibility = View.GONE
    }
}
