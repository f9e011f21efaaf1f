/*
 * Runs the card personalization screen. User input (preview, play, stop, send, message edits) goes
 * to CardPersonalizeViewModel as actions, and the states it emits are rendered here. When content
 * loads, the product's content type decides what is shown: a Glide thumbnail, a talkie/selfie web
 * view driven through TalkieBridge, or a smashup video driven through SmashupBridge. Those bridges
 * are kept in fields so that lifecycle callbacks and later preview or stop states can reach them.
 * A global layout listener tracks the soft keyboard and updates the AI message button, the bottom
 * navigation and the activity container's bottom padding.
 */
package com.belraro.ecards.view.personalize

import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.ProductInfo
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.PowerManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belraro.ecards.BMAWebProductController
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentCardPersonalizeBinding
import com.belraro.ecards.launchPreviewInFullScreen
import com.belraro.ecards.util.setOnDebouncedClickListener
import com.belraro.ecards.view.ai_message.AiMessageViewModel
import com.belraro.ecards.view.card_details.BMATalkieWebViewController
import com.belraro.ecards.view.card_details.SmashupBridge
import com.belraro.ecards.view.card_details.TalkieBridge
import com.belraro.ecards.view.extension.getKeyboardHeight
import com.belraro.ecards.view.extension.isKeyboardShown
import com.belraro.ecards.view.main.MainActivity
import com.bumptech.glide.Glide
import com.renlavan.controller.SimpleSmashupController
import com.renlavan.controller.SmashupController
import com.renlavan.model.SmashUp
import com.renlavan.model.TalkieImpl
import com.renlavan.talkies.TalkieCapabilities
import com.renlavan.talkies.TalkieWebViewDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardPersonalizeFragment :
    Hilt_CardPersonalizeFragment<FragmentCardPersonalizeBinding, CardPersonalizeViewModel>() {

    /**
     * Set only by loadSmashup for SMASHUP content and null otherwise, so the safe calls in
     * navigateToPreview, stopPreview and onDetach do nothing for other card types.
     */
    private var smashup: SmashupBridge? = null
    /**
     * Set by loadTalkie for TALKIE or SELFIE content. Whether it is non-null decides if onPause
     * and onResume touch the web view's sound. It is cleared in onDetach.
     */
    private var talkie: TalkieBridge? = null
    override val viewModel: CardPersonalizeViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so its messageCache is the same instance
     * that other fragments of the activity use.
     */
    private val aiViewModel: AiMessageViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardPersonalizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
        configureViews()
    }

    override fun onPause() {
        super.onPause()
        // Mutes only when the device is no longer interactive (screen off). A pause for any other
        // reason leaves the talkie's sound on.
        if (talkie != null && !requireContext().getSystemService(PowerManager::class.java).isInteractive) {
            binding.talkieWebView.evaluateJavascript("createjs.Sound.muted = true", null)
        }
    }

    override fun onResume() {
        super.onResume()

        // Unmutes on every resume whenever a talkie exists, whether or not onPause muted it. Start
        // is also sent on every resume, not just the first.
        if (talkie != null) binding.talkieWebView.evaluateJavascript("createjs.Sound.muted = false", null)

        viewModel.takeAction(CardPersonalizeAction.Start)
    }

    override fun onDetach() {
        super.onDetach()
        // The talkie reference is dropped, but the smashup is only stopped, so its field keeps the
        // bridge.
        talkie = null
        smashup?.stop()
    }

    private fun configureViews(){
        hideError()

        // The preview button, play button and smashup play button all send the same PreviewClicked
        // action. navigateToPreview later picks the behaviour from the content type.
        binding.previewButton.setOnClickListener {
            viewModel.takeAction(CardPersonalizeAction.PreviewClicked)
        }

        binding.playButton.setOnClickListener {
            viewModel.takeAction(CardPersonalizeAction.PreviewClicked)
        }

        binding.smashupContainer.smashupPlayButton.setOnClickListener {
            viewModel.takeAction(CardPersonalizeAction.PreviewClicked)
        }

        binding.smashupContainer.smashupStopButton.setOnClickListener {
            viewModel.takeAction(CardPersonalizeAction.StopClicked)
        }

        binding.sendButton.setOnClickListener {
            // Sends the message text as it is at the moment of the click.
            viewModel.takeAction(CardPersonalizeAction.SendOrShareClicked(binding.message.text.toString()))
        }

        binding.message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit sends the full current text together with the shared AI message
                // cache, so the view model always sees both.
                viewModel.takeAction(CardPersonalizeAction.MessageChanged(s.toString(), aiViewModel.messageCache))
            }
        })
    }

    private fun observeData(){
        viewModel.state.observe(
            viewLifecycleOwner
        ) { state ->
            if (!isDetached) {
                // Any state other than Loading hides the loader first, so error and navigation
                // states never leave the spinner showing.
                if (state != CardPersonalizeState.Loading) {
                    hideLoading()
                }

                when (state) {
                    is CardPersonalizeState.Idle -> {}
                    is CardPersonalizeState.ContentLoaded -> handleContentLoaded(
                        state.ecardDraft, state.isScheduledCardResend,
                        state.baseUrl, state.clientId, state.previewUrl, state.displayAiMessage,
                        state.isSubscriber
                    )

                    is CardPersonalizeState.Loading -> showLoading()
                    is CardPersonalizeState.ShowSubscriptionNotCollected -> showSubscriptionNotCollectedDialog()
                    is CardPersonalizeState.GoToSendOrShare -> navigateToShareOptions()
                    is CardPersonalizeState.GoToSendEmail -> navigateToSendEmail()
                    is CardPersonalizeState.GoToPreview -> navigateToPreview(state.productInfo)
                    is CardPersonalizeState.StopPreview -> stopPreview()
                    is CardPersonalizeState.Error -> showError(state.message)
                    is CardPersonalizeState.NoInternet -> showError(resources.getString(R.string.no_internet_connection))
                }
            }
        }

        // Watches a "message" value in this destination's own back stack entry. setText fires the
        // TextWatcher above, so a returned message also reaches the view model as MessageChanged.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("message")?.observe(
            viewLifecycleOwner
        ) { message ->
            binding.message.setText(message)
        }
    }

    private fun handleContentLoaded(
        ecardDraft: EcardDraft,
        isScheduledCardResend: Boolean,
        baseUrl: String,
        clientId: String,
        previewUrl: String,
        displayAiMessage: Boolean,
        isSubscriber: Boolean
    ) {
        showToolbar()
        binding.ecard = ecardDraft
        // A scheduled card resend gets the plain send label; every other card gets the
        // share-or-send label.
        binding.sendButton.text = if (isScheduledCardResend) {
            getString(R.string.card_personalize_send_button)
        } else {
            getString(R.string.card_personalize_share_or_send_button)
        }

        (requireActivity() as MainActivity).updateTitle(ecardDraft.productInfo.title)

        // Exactly one media view is visible for each type. REGULAR shows the image and play
        // button, SMASHUP shows the video container, and TALKIE or SELFIE shows the web view. Any
        // other type shows none of them.
        binding.cardImageView.isVisible =
            listOf(ContentType.REGULAR).contains(ecardDraft.productInfo.contentType)
        binding.playButton.isVisible = ecardDraft.productInfo.contentType == ContentType.REGULAR
        binding.smashupContainer.smashupVideoContainer.isVisible =
            ecardDraft.productInfo.contentType == ContentType.SMASHUP
        binding.talkieWebView.isVisible = ecardDraft.productInfo.contentType == ContentType.TALKIE
                || ecardDraft.productInfo.contentType == ContentType.SELFIE

        // Everything that is not TALKIE, SELFIE or SMASHUP, including REGULAR, falls through to
        // loading the product thumbnail with Glide.
        if (ecardDraft.productInfo.contentType == ContentType.TALKIE || ecardDraft.productInfo.contentType == ContentType.SELFIE) {
            loadTalkie(ecardDraft, previewUrl)
        } else if (ecardDraft.productInfo.contentType == ContentType.SMASHUP) {
            binding.smashupContainer.setProduct(ecardDraft.productInfo)
            loadSmashup(ecardDraft, baseUrl, clientId)
        } else {
            Glide.with(requireContext()).load(ecardDraft.productInfo.thumbUrl)
                .into(binding.cardImageView)
        }

        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Runs on every layout pass of the scroll view, which can continue after the fragment is
        // removed. The isAdded check stops it from touching the activity or bindings in that case.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            if (!isAdded) return@addOnGlobalLayoutListener

            val keyboardHeight = imm.getKeyboardHeight()
            val isKeyboardShown = imm.isKeyboardShown()

            // With the keyboard up, the AI button follows displayAiMessage and the bottom
            // navigation is hidden. With the keyboard down, the navigation returns and the AI
            // button is always hidden.
            if (isKeyboardShown) {
                binding.openAiContainer.isVisible = displayAiMessage
                hideBottomNavigation()
            } else {
                showBottomNavigation()
                binding.openAiContainer.isVisible = false
            }

            // Keep the activity content above the soft keyboard
            val container = (requireActivity() as MainActivity).binding.container
            // Only the bottom padding changes, and it is set to the measured keyboard height. For
            // example, an 800 px keyboard gives the container 800 px of bottom padding.
            container.setPadding(
                container.paddingLeft,
                container.paddingTop,
                container.paddingRight,
                keyboardHeight
            )
        }

        // Non-subscribers are sent to the unlock dialog with this product. Subscribers go straight
        // to the AI message generator with the flag set to true.
        binding.openAiButton.setOnDebouncedClickListener{
            val direction = if (!isSubscriber) {
                MainNavGraphDirections.actionUnlockAiDialog(ecardDraft.productInfo)
            } else MainNavGraphDirections.actionGenerateAiMessageFragment(true)
            findNavController().navigate(direction)
        }
    }

    private fun showSubscriptionNotCollectedDialog() {
        // The custom info layout is inflated without a parent and used as the whole dialog view.
        // The decor view is made transparent so only the layout's own background shows.
        val view = layoutInflater.inflate(R.layout.dialog_info, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        view.findViewById<TextView>(R.id.title_text_view).text =
            getString(R.string.my_account_membership_details)
        view.findViewById<TextView>(R.id.info_text_view).text =
            getString(R.string.my_account_collections)
        // Both the close button and the OK button only dismiss the dialog; neither sends anything
        // back to the view model.
        view.findViewById<View>(R.id.close_button).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.ok_button).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun navigateToShareOptions() {
        val action = MainNavGraphDirections.actionShareOptionsFragment()
        findNavController().navigate(action)
    }

    private fun navigateToSendEmail() {
        val action = MainNavGraphDirections.actionSendEmailFragment()
        findNavController().navigate(action)
    }

    private fun navigateToPreview(productInfo: ProductInfo) {
        binding.apply {
            // TALKIE and SELFIE preview through the talkie bridge, and SMASHUP plays through the
            // smashup bridge. These do nothing if the bridge was never created. Every other type
            // opens the full-screen web preview using the product id as a string.
            when (productInfo.contentType) {
                ContentType.TALKIE, ContentType.SELFIE -> talkie?.preview()
                ContentType.SMASHUP -> smashup?.play()
                else -> BMAWebProductController.launchPreviewInFullScreen(
                    requireContext(),
                    productInfo.id.toString()
                )
            }
        }
    }

    private fun showError(message: String) {
        binding.errorTextView.text = message
        binding.errorTextView.visibility = View.VISIBLE
    }

    private fun hideError() {
        binding.errorTextView.visibility = View.GONE
    }

    /**
     * Shows the loader until the web delegate reports either previewComplete or productLoaded (the
     * latter only while resumed). The other delegate callbacks are left empty.
     */
    private fun loadTalkie(ecardDraft: EcardDraft, previewUrl: String) {
        showLoading()

        val delegate = object : TalkieWebViewDelegate {
            override fun previewComplete() {
                hideLoading()
            }

            override fun productLoaded(capabilities: TalkieCapabilities) {
                if(isResumed) hideLoading()
            }

            override fun sendError(message: String) {
            }

            override fun sendReady(pickupUrl: String) {
            }

            override fun photoChanged() {
            }
        }

        // The web view controller receives the bridge itself as its delegate, while the local
        // delegate object is assigned to the bridge's own delegate property.
        val talkie = TalkieBridge().apply {
            controller = BMATalkieWebViewController(
                binding.talkieWebView,
                delegate = this,
                baseUrl = previewUrl
            )
            this.delegate = delegate
        }

        // Tied to the view lifecycle rather than the fragment's, so it stops receiving events when
        // the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(talkie)

        // The talkie is built from the product id string, the draft's talkie message and the
        // selfie customization id in the personalizations.
        talkie.load(
            TalkieImpl(
                ecardDraft.productInfo.id.toString(),
                ecardDraft.talkieMessage,
                ecardDraft.personalizations.talkieSelfieCustomizationId
            )
        )

        // Stored only after loading starts, so that onPause, onResume and navigateToPreview can
        // reach it.
        this.talkie = talkie
    }

    private fun loadSmashup(ecardDraft: EcardDraft, baseUrl: String, clientId: String) {
        showLoading()

        // Every callback checks isResumed, so any event arriving while the fragment is not resumed
        // is dropped, not just deferred. The loader is hidden on smashupLoaded or on
        // showLoader(false), never on showLoader(true).
        val delegate = object : SmashupController.Callback {
            override fun smashupLoaded(smashup: SmashUp) {
                if (isResumed) hideLoading()
            }

            override fun showError(message: String) {
                if (isResumed) this@CardPersonalizeFragment.showError(message)
            }

            override fun showLoader(value: Boolean) {
                if (isResumed && !value) hideLoading()
            }

            // Fullscreen makes the video container and video view fill their parent with zero
            // margins, and letterboxes the thumbnail with FIT_CENTER. It also hides the bottom
            // navigation and the scroll view so only the video remains.
            override fun onEnterFullscreen() {
                if (isResumed) {
                    binding.smashupContainer.smashupVideoContainer.layoutParams.run {
                        this as ViewGroup.MarginLayoutParams
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        setMargins(0, 0, 0, 0)
                    }
                    binding.smashupContainer.smashupVideoContainer.layoutParams.height =
                        ViewGroup.LayoutParams.MATCH_PARENT
                    binding.smashupContainer.smashupVideoView.layoutParams.height =
                        ViewGroup.LayoutParams.MATCH_PARENT
                    binding.smashupContainer.smashupVideoView.resizeMode = 0

                    binding.smashupContainer.smashupVideoThumbnail.scaleType =
                        ImageView.ScaleType.FIT_CENTER

                    hideBottomNavigation()
                    binding.scrollView.visibility = View.GONE
                }
            }

            // Exiting fullscreen returns the container to wrap content and the video view to full
            // width with zero height. The thumbnail goes back to center crop, the enlarge icon is
            // restored, and the navigation and scroll view reappear.
            override fun onExitFullscreen() {
                if (isResumed) {
                    binding.smashupContainer.smashupVideoContainer.layoutParams.run {
                        this as ViewGroup.MarginLayoutParams
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    binding.smashupContainer.smashupVideoContainer.layoutParams.height =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.smashupContainer.smashupVideoView.layoutParams.width =
                        ViewGroup.LayoutParams.MATCH_PARENT
                    binding.smashupContainer.smashupVideoView.layoutParams.height = 0
                    binding.smashupContainer.smashupVideoView.resizeMode = 0

                    binding.smashupContainer.smashupVideoThumbnail.scaleType =
                        ImageView.ScaleType.CENTER_CROP
                    binding.smashupContainer.smashupExpandCollapseButton.background =
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.ic_video_enlarge
                        )

                    showBottomNavigation()
                    binding.scrollView.visibility = View.VISIBLE
                }
            }
        }

        val smashup = SmashupBridge().apply {
            // The controller gets this fragment and the bridge, while the bridge's delegate
            // property holds the callback object above.
            controller = SimpleSmashupController(
                this@CardPersonalizeFragment,
                this
            )
            this.delegate = delegate
        }

        // Selection and customizableSelection are null when the draft has no smashup data. The
        // safe call on controller skips initialization entirely if no controller was set.
        smashup.controller?.initialize(
            ecardDraft.productInfo.id.toString(),
            ecardDraft.smashup?.selection,
            ecardDraft.smashup?.customizableSelection,
            baseUrl,
            clientId
        )

        this.smashup = smashup
    }

    private fun stopPreview() {
        // Only the smashup is stopped. A running talkie is unaffected here.
        smashup?.stop()
    }

    override fun onStop() {
        // Playback is stopped before the superclass handles onStop, so the video does not keep
        // playing once the fragment is no longer visible.
        stopPreview()
        super.onStop()
    }
}
