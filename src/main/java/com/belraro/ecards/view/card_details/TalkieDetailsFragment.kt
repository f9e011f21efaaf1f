/*
 * Runs the screen where a user customizes a talkie card shown in a WebView, optionally with a
 * photo, a voice and a typed or AI-generated message. handleContent builds a TalkieBridge with its
 * WebView controller, sets this fragment as its delegate and loads the draft; the bridge then
 * reports back through productLoaded, photoChanged, previewComplete, sendReady and sendError.
 * productLoaded reveals the photo, message and voice steps from the reported capabilities and ends
 * the loading state that onViewCreated starts. The fields talkie, needsVoice and
 * haveCustomizationId carry state between these callbacks and the click listeners.
 */
package com.belraro.ecards.view.card_details

import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.UserType

import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionManager

import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentTalkieDetailsBinding
import com.belraro.ecards.util.setOnDebouncedClickListener
import com.belraro.ecards.view.ai_message.AiMessageAction
import com.renlavan.model.TalkieImpl
import com.renlavan.talkies.TalkieCapabilities
import com.renlavan.talkies.TalkieVoice
import com.renlavan.talkies.TalkieWebViewDelegate

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalkieDetailsFragment :
    Hilt_TalkieDetailsFragment<FragmentTalkieDetailsBinding>(),
    TalkieWebViewDelegate {

    /**
     * Navigation arguments; the product is bound to the layout in configureViews.
     */
    private val args: TalkieDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stores the binding in the base class field that every other method reads.
        binding = FragmentTalkieDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val fragmentLayoutId: Int
        get () = R.layout.fragment_talkie_details

    /**
     * Depends only on the voice choice; needsVoice clears once a voice is picked, or when
     * productLoaded finds at most one voice.
     */
    override fun isCustomizationCompleted(): Boolean {
        return !needsVoice
    }

    /**
     * Sends the current message text to the bridge and hides the play button until previewComplete
     * shows it again. Does nothing if no bridge exists yet or after onDetach.
     */
    override fun playPreview(productInfo: ProductInfo) {
        binding.errorTextView.isVisible = false
        talkie?.preview(binding.message.text.toString())
        binding.playButton.isVisible = false
    }

    /**
     * Set in handleContent and cleared in onDetach, so every use goes through a null-safe call.
     */
    private var talkie: TalkieBridge? = null
    private var needsVoice = true
    /**
     * Set once the draft already has a selfie customization id, and never reset in this class; it
     * hides the play button and locks the message.
     */
    private var haveCustomizationId = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeAiMessageUpdates()
        // Loading stays on until productLoaded calls hideLoading while resumed.
        showLoading()
        aiViewModel.takeAction(AiMessageAction.Start)
    }

    private fun observeAiMessageUpdates() {
        val childBinding = binding.aiMessageContainer

        childBinding.activityInput.doAfterTextChanged { enableGenerateButton() }

        childBinding.occasionInput.doAfterTextChanged { enableGenerateButton() }
    }

    private fun enableGenerateButton() {
        val childBinding = binding.aiMessageContainer
        // Enabled when either activity or occasion has text; age is ignored. Example: both empty
        // means disabled, and "birthday" in occasion alone means enabled.
        childBinding.generateMessageButton.isEnabled = (childBinding.activityInput.text.isNotEmpty()) ||
                (childBinding.occasionInput.text.isNotEmpty())
    }

    override fun onPause() {
        super.onPause()
        // Mute the talkie audio when the screen is turned off
        if (!requireContext().getSystemService(PowerManager::class.java).isInteractive) {
            binding.webView.evaluateJavascript("createjs.Sound.muted = true", null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Unmutes on every resume, whether or not onPause muted it.
        binding.webView.evaluateJavascript("createjs.Sound.muted = false", null)
    }

    override fun onDetach() {
        super.onDetach()
        talkie = null
    }

    override fun configureViews() {
        super.configureViews()

        binding.product = args.product

        // Hidden until productLoaded runs while the fragment is resumed.
        binding.webView.isVisible = false

        // Both the preview and play buttons send the same action.
        binding.previewButton.setOnClickListener {
            viewModel.takeAction(CardDetailsAction.PreviewClicked)
        }

        binding.playButton.setOnClickListener {
            viewModel.takeAction(CardDetailsAction.PreviewClicked)
        }

        binding.cardDetails.infoContainer.personalizeButton.setOnClickListener {
            // Saving requires a voice. The save result arrives later through sendReady or
            // sendError, and loading stays visible until then.
            if (needsVoice) {
                showError(resources.getString(R.string.card_details_talkie_select_voice))
            } else {
                showLoading()
                talkie?.saveCustomizations(binding.message.text.toString())
            }
        }

        // These controls stay hidden until productLoaded or showMessage reveals them.
        binding.cardDetails.infoContainer.personalizeButton.isVisible = false
        binding.previewButton.isVisible = false
        binding.playButton.isVisible = false

        binding.addPhotoButton.setOnClickListener {
            talkie?.launchPhotoPicker()
        }

        binding.replacePhotoButton.setOnClickListener {
            talkie?.launchPhotoPicker()
        }

        binding.nextButton.setOnClickListener {
            showMessage()
        }

        binding.addPhotoContainer.isVisible = false
        binding.editPhotoContainer.isVisible = false
        binding.messageContainer.isVisible = false
        binding.selectedVoice.isVisible = false

        binding.selectedVoice.setOnClickListener {
            binding.errorTextView.isVisible = false
            val container = binding.contentLayout
            // beginDelayedTransition must run before applyTo so the old layout is captured and the
            // change animates. Attaching the picker's top to the guideline slides it into view;
            // the done button reverses this by pinning it below the parent.
            TransitionManager.beginDelayedTransition(container)
            val constraintSet = ConstraintSet()
            constraintSet.clone(container)
            constraintSet.connect(R.id.voice_picker_view, ConstraintSet.TOP, R.id.voice_picker_guideline, ConstraintSet.BOTTOM)
            constraintSet.applyTo(container)
        }

        binding.cardDetails.joinContainer.joinButton.setOnClickListener {
            viewModel.takeAction(CardDetailsAction.JoinClicked)
        }

        binding.cardDetails.signinContainer.signinButton.setOnClickListener {
            viewModel.takeAction(CardDetailsAction.SigninClicked)
        }

        binding.message.doAfterTextChanged {
            // Also fires on programmatic setText in handleContent and updateAiMessage, so those
            // updates reach the view model as well.
            viewModel.takeAction(CardDetailsAction.MessageChanged(it.toString(), aiViewModel.messageCache))
        }

        val childBinding = binding.aiMessageContainer

        // The tone selection is not passed with these three inputs.
        childBinding.generateMessageButton.setOnDebouncedClickListener {
            aiViewModel.takeAction(
                AiMessageAction.GenerateAiMessageClicked(
                    childBinding.activityInput.text.toString(),
                    childBinding.occasionInput.text.toString(),
                    childBinding.ageInput.text.toString()
                )
            )
        }
    }

    override fun handleContent(
        isAuthenticated: Boolean,
        userType: UserType?,
        ecardDraft: EcardDraft,
        baseUrl: String,
        clientId: String,
        previewUrl: String,
        displayAiMessageFields: Boolean,
        messageGenerated: Boolean
    ) {
        binding.message.setText(ecardDraft.talkieMessage)

        // With AI fields shown, indicators 2 to 4 number the steps. Without them, indicator 2 is
        // hidden and indicator 3 appears as "2" with the plain message instructions, while
        // indicator 4 becomes "3".
        binding.aiMessageIndicator2.root.visibility = if (displayAiMessageFields) View.VISIBLE else View.GONE
        binding.aiMessageContainer.root.visibility = if(displayAiMessageFields) View.VISIBLE else View.GONE
        binding.aiMessageContainer.generateMessageButton.setText(
            if (messageGenerated) R.string.ai_regenerate_message_button else R.string.ai_generate_message_button
        )
        binding.messageTitle.visibility = if (displayAiMessageFields) View.VISIBLE else View.GONE

        binding.aiMessageIndicator3.root.visibility = if (displayAiMessageFields) View.GONE else View.VISIBLE
        binding.aiMessageIndicator3.setIndicator(if (displayAiMessageFields) "3" else "2")
        binding.aiMessageIndicator3.setText(
            if (displayAiMessageFields) getString(R.string.ai_edit_description_text) else getString(
                R.string.card_details_talkie_message_instructions
            )
        )
        binding.aiMessageIndicator4.setIndicator(if (displayAiMessageFields) "4" else "3")

        // A new bridge is built on each call. Observing the view lifecycle ties the bridge to this
        // fragment's view.
        val talkie = TalkieBridge()

        // The controller drives the WebView with the preview URL. Setting the delegate routes the
        // bridge's callbacks to the overrides below.
        talkie.controller = BMATalkieWebViewController(binding.webView, talkie, previewUrl)
        talkie.delegate = this

        viewLifecycleOwner.lifecycle.addObserver(talkie)

        this.talkie = talkie

        // The customization id passed here may be null when the draft has none yet.
        talkie.load(TalkieImpl(
            ecardDraft.productInfo.id.toString(),
            ecardDraft.talkieMessage,
            ecardDraft.personalizations.talkieSelfieCustomizationId
        ))

        if (ecardDraft.personalizations.talkieSelfieCustomizationId != null) {
            haveCustomizationId = true
            binding.playButton.isVisible = false
        }

        with(binding.cardDetails) {
            joinContainer.root.isVisible = false
            signinContainer.root.isVisible = false
            infoContainer.root.isVisible = false

            // when takes the first matching branch, and && binds tighter than ||. Unauthenticated
            // shows join and sign-in. Registered with a paid product shows join. Subscriber, or
            // registered with a free product, shows info with the personalize button. An
            // authenticated user with any other type shows none of the three.
            when {
                !isAuthenticated -> {
                    joinContainer.root.isVisible = true
                    signinContainer.root.isVisible = true
                }
                userType == UserType.REGISTERED && !ecardDraft.productInfo.productFlags.isFree -> {
                    joinContainer.root.isVisible = true
                }
                userType == UserType.SUBSCRIBER || userType == UserType.REGISTERED && ecardDraft.productInfo.productFlags.isFree -> infoContainer.root.isVisible = true
            }
        }
    }

    /**
     * Moves from the photo step to the message step and exposes preview and personalize.
     */
    private fun showMessage() {
        binding.addPhotoContainer.isVisible = false
        binding.editPhotoContainer.isVisible = false
        binding.messageContainer.isVisible = true
        binding.previewButton.isVisible = true
        binding.cardDetails.infoContainer.personalizeButton.isVisible = true
    }

    override fun handleCachedData(occasion: String, occupation: String, toneIdx: Int, age: Int?, message: String, regenerate: Boolean) {
        val childBinding = binding.aiMessageContainer

        // A null age clears the field.
        childBinding.ageInput.setText(age?.toString())
        childBinding.occasionInput.setText(occasion)
        childBinding.activityInput.setText(occupation)
        childBinding.toneSelection.setSelected(toneIdx)
        childBinding.generateMessageButton.text = if(regenerate) {
            getString(R.string.ai_regenerate_message_button)
        } else {
            getString(R.string.ai_generate_message_button)
        }
    }

    /**
     * Shows the edit-photo panel after a photo is chosen. The message step returns only when Next
     * calls showMessage.
     */
    override fun photoChanged() {
        binding.addPhotoContainer.isVisible = false
        binding.editPhotoContainer.isVisible = true
        binding.messageContainer.isVisible = false
    }

    override fun previewComplete() {
        // Like the other bridge callbacks, this is ignored while the fragment is not resumed and
        // is not replayed later.
        if (isResumed) {
            binding.playButton.visibility = if (haveCustomizationId) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Skipped entirely when not resumed, which also leaves loading on. With photo support, an
     * existing customization locks the message and jumps straight to it; otherwise the add-photo
     * step opens. Without photo support, the message, preview and personalize controls show at
     * once, and the steps are renumbered 1, 1, 1, 2.
     */
    override fun productLoaded(capabilities: TalkieCapabilities) {
        if (isResumed) {
            binding.webView.isVisible = true
            binding.addPhotoContainer.isVisible = false
            binding.editPhotoContainer.isVisible = false
            binding.messageContainer.isVisible = false

            if (capabilities.photo) {
                if(haveCustomizationId) {
                    binding.message.isEnabled = false
                    showMessage()
                } else {
                    binding.addPhotoContainer.isVisible = true
                }
            } else {
                binding.previewButton.isVisible = true
                binding.cardDetails.infoContainer.personalizeButton.isVisible = true
                binding.playButton.visibility = if (haveCustomizationId) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.messageContainer.isVisible = true

                binding.aiMessageIndicator1.setIndicator("1")
                binding.aiMessageIndicator2.setIndicator("1")
                binding.aiMessageIndicator3.setIndicator("1")
                binding.aiMessageIndicator4.setIndicator("2")
            }

            // One voice or none needs no choice. For example, 3 voices open the picker while 1
            // voice clears needsVoice.
            if (capabilities.voices.size > 1) {
                configureVoicePicker(capabilities.voices)
            } else {
                needsVoice = false
            }

            hideLoading()
        }
    }

    private fun configureVoicePicker(voices: List<TalkieVoice>) {
        binding.selectedVoice.isVisible = true
        binding.voicePicker.minValue = 0
        // The range covers valid list indexes, so 3 voices give 0 to 2. newVal and value therefore
        // always index into voices.
        binding.voicePicker.maxValue = voices.size - 1
        binding.voicePicker.wrapSelectorWheel = false
        binding.voicePicker.displayedValues = voices.map { it.label }.toTypedArray()
        binding.voicePicker.setOnValueChangedListener { _, _, newVal ->
            val selectedVoice = voices[newVal]
            binding.selectedVoice.text = selectedVoice.label
            talkie?.changeVoice(selectedVoice)
            needsVoice = false
        }

        binding.voicePickerDoneButton.setOnClickListener {
            // If the user never scrolled, the current value is committed as shown. The bridge
            // already has that voice when it is index 0, which was sent below.
            if (needsVoice) {
                val selectedVoice = voices[binding.voicePicker.value]
                binding.selectedVoice.text = selectedVoice.label
                needsVoice = false
            }

            val container = binding.contentLayout

            TransitionManager.beginDelayedTransition(container)
            val constraintSet = ConstraintSet()
            constraintSet.clone(container)
            constraintSet.connect(R.id.voice_picker_view, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet.applyTo(container)
        }

        // Preselects the first voice in the bridge. needsVoice stays true until the user scrolls
        // or presses done.
        talkie?.changeVoice(voices[0])
    }

    override fun stopPreview() {
    }

    override fun sendError(message: String) {
        if (isResumed) {
            showError(message)
        }
    }

    override fun sendReady(pickupUrl: String) {
        if (isResumed) {
            // The pickup URL from the bridge is stored as the draft's customization id.
            viewModel.takeAction(CardDetailsAction.StoreCustomizationId(pickupUrl))
        }
    }

    override fun showErrorMessage(errorMessage: String) {
        // Unlike sendError, this shows the error even when the fragment is not resumed.
        showError(errorMessage)
    }

    override fun updateAiMessage(message: String) {
        hideError()
        binding.aiMessageContainer.generateMessageButton.text = getString(R.string.ai_regenerate_message_button)
        // setText triggers the message listener, so the AI text is reported as a MessageChanged
        // action.
        binding.message.setText(message)
    }

    override fun hideError() {
        binding.errorTextView.isVisible = false
    }

    override fun showError(message: String) {
        binding.errorTextView.isVisible = true
        binding.errorTextView.text = message
    }
}
