/*
 * Shows a smashup card's details screen. It builds a SmashupController, passing the fragment for
 * both constructor arguments, and feeds it the draft's content and selections in handleContent. It
 * turns the controller's callbacks into view changes and view-model actions. Button clicks go to
 * the view model as CardDetailsAction values, and the controller reports back through
 * smashupLoaded, the fullscreen hooks and showError. The controller is lateinit and assigned only
 * in onViewCreated, so every method that reaches it needs the view to exist first. Playback is
 * stopped on resume, on stop, and when back leaves the screen.
 */
package com.belraro.ecards.view.card_details

import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.UserType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.belraro.ecards.R
import com.belraro.ecards.databinding.FragmentSmashupDetailsBinding
import com.renlavan.controller.SmashupController
import com.renlavan.model.SmashUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmashupDetailsFragment: Hilt_SmashupDetailsFragment<FragmentSmashupDetailsBinding>(),
    SmashupController.Callback{

    /**
     * Assigned in onViewCreated; reading it earlier, for example through isCustomizationCompleted
     * before the view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: SmashupController

    private val args: SmashupDetailsFragmentArgs by navArgs()

    override val fragmentLayoutId: Int = R.layout.fragment_smashup_details

    override fun isCustomizationCompleted(): Boolean = controller.isCustomizationCompleted()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is kept in the inherited binding property, which configureViews and every
        // callback below read.
        binding = FragmentSmashupDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller = SmashupController(this, this)
        // The loading state stays until smashupLoaded hides it.
        showLoading()
    }

    override fun configureViews() {
        super.configureViews()
        binding.product = args.product

        // The play button on the video and the separate preview button both send PreviewClicked,
        // so they start the same path.
        binding.smashupVideo.smashupPlayButton.setOnClickListener {
            viewModel.takeAction(CardDetailsAction.PreviewClicked)
        }
        binding.previewButton.setOnClickListener {
            viewModel.takeAction(CardDetailsAction.PreviewClicked)
        }
        binding.smashupVideo.smashupStopButton.setOnClickListener {
            viewModel.takeAction(CardDetailsAction.StopClicked)
        }

        binding.cardDetails.joinContainer.joinButton.setOnClickListener {
            viewModel.takeAction(CardDetailsAction.JoinClicked)
        }

        binding.cardDetails.signinContainer.signinButton.setOnClickListener {
            viewModel.takeAction(CardDetailsAction.SigninClicked)
        }

        binding.cardDetails.infoContainer.personalizeButton.setOnClickListener {
            // Checked on each tap, so the error appears on every tap until all customizations are
            // done, but only while the fragment is resumed.
            if (isCustomizationCompleted()) {
                viewModel.takeAction(CardDetailsAction.PersonalizeClicked)
            } else {
                showError("Please complete all customizations below")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Stopping on resume means playback does not carry on from where it was when the user
        // returns to the screen.
        controller.stop()
    }

    override fun onStop() {
        // Playback is stopped before the base onStop runs.
        controller.stop()
        super.onStop()
    }

    override fun handleOnBackClicked(): Boolean {
        val handleBackButton = controller.handleBackButton()

        // When the controller did not consume back, playback is stopped before the screen is left;
        // the controller's answer is returned unchanged.
        if (!handleBackButton) {
            controller.stop()
        }

        return handleBackButton
    }

    override fun handleContent(
        isAuthenticated: Boolean,
        userType: UserType?,
        ecardDraft: EcardDraft,
        baseUrl: String,
        clientId: String,
        previewUrl: String,
        displayAiMessageFields: Boolean,
        messageGenerated: Boolean,
    ) {
        // A draft with no smashup passes null for both selection and input.
        controller.initialize(
            contentId = ecardDraft.productInfo.id.toString(),
            selection = ecardDraft.smashup?.selection,
            input = ecardDraft.smashup?.customizableSelection,
            baseUrl = baseUrl,
            clientId = clientId,
        )

        with(binding.cardDetails) {
            // Everything is hidden first so a repeated call does not leave a container from the
            // previous state visible.
            joinContainer.root.isVisible = false
            signinContainer.root.isVisible = false
            infoContainer.root.isVisible = false

            // Example: a signed-in REGISTERED user with a paid product sees only join. REGISTERED
            // with a free product, or any SUBSCRIBER, sees info. A signed-in user with a null or
            // other user type sees none of the three.
            if (!isAuthenticated) {
                joinContainer.root.isVisible = true
                signinContainer.root.isVisible = true
            } else if (userType == UserType.REGISTERED && !ecardDraft.productInfo.productFlags.isFree) {
                joinContainer.root.isVisible = true
            } else if (userType == UserType.SUBSCRIBER ||
                (userType == UserType.REGISTERED && ecardDraft.productInfo.productFlags.isFree)
            ) {
                infoContainer.root.isVisible = true
            }
        }
    }

    override fun playPreview(productInfo: ProductInfo) {
        // Clears any earlier error before the controller starts playback.
        hideError()
        controller.play()
    }

    override fun stopPreview() {
        controller.stop()
    }

    override fun onEnterFullscreen() {
        // Skipped when not resumed, so a fullscreen change arriving in the background leaves the
        // layout as it was.
        if (isResumed) {
            (binding.smashupVideo.smashupVideoContainer.layoutParams as MarginLayoutParams).apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                setMargins(0, 0, 0, 0)
            }
            binding.smashupVideo.smashupVideoContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.smashupVideo.smashupVideoView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // 0: fit resize mode
            binding.smashupVideo.smashupVideoView.resizeMode = 0
            binding.smashupVideo.smashupVideoThumbnail.scaleType = ImageView.ScaleType.FIT_CENTER
            binding.smashupVideo.smashupExpandCollapseButton.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_video_collapse)
            binding.titleTextView.isVisible = false
            binding.errorTextView.isVisible = false
            binding.scrollView.isVisible = false
            // Title, error, scroll content and bottom navigation are hidden so the video fills the
            // screen.
            hideBottomNavigation()
        }
    }

    override fun onExitFullscreen() {
        if (isResumed) {
            (binding.smashupVideo.smashupVideoContainer.layoutParams as MarginLayoutParams).apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                // setMargins takes pixels, so the top margin of 15 is not scaled for screen
                // density.
                setMargins(0, 15, 0, 0)
            }
            binding.smashupVideo.smashupVideoContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.smashupVideo.smashupVideoView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.smashupVideo.smashupVideoView.layoutParams.height = 0
            // 4: zoom resize mode
            binding.smashupVideo.smashupVideoView.resizeMode = 4
            binding.smashupVideo.smashupVideoThumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.smashupVideo.smashupExpandCollapseButton.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_video_enlarge)
            // The error text is not re-shown here; it stays hidden until the next showError.
            binding.titleTextView.isVisible = true
            binding.scrollView.isVisible = true
            showBottomNavigation()
        }
    }

    override fun smashupLoaded(smashup: SmashUp) {
        // The controller may report after the view is destroyed; this check avoids touching
        // binding then, and the loaded smashup is not stored in that case.
        if (view != null) {
            hideLoading()
            viewModel.takeAction(CardDetailsAction.StoreSmashup(smashup))
        }
    }

    override fun hideError() {
        binding.errorTextView.isVisible = false
    }

    override fun showError(message: String) {
        // When the fragment is not resumed, the message is discarded rather than queued.
        if (isResumed) {
            binding.errorTextView.isVisible = true
            binding.errorTextView.text = message
        }
    }
}
