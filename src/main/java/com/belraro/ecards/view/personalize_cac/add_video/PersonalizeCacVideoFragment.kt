/*
 * Lets the user attach a video to a page, either from the library or recorded with the camera,
 * then pick its thumbnail and preview it in an embedded ExoPlayer that can switch to full screen.
 * Clicks and launcher results become PersonalizeCacVideoAction values passed to
 * viewModel.takeAction. The view model's state LiveData is observed, and each
 * PersonalizeCacVideoState branch renders the page, opens a dialog, fills the thumbnail grid or
 * starts the player. takeVideoUri is the one value carried across recreation, between launching
 * the camera and receiving its result. isVideoPlayerFullScreen is toggled only by the expand
 * button.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import agi.appbase.util.setOnDebouncedClickListener
import agi.product.vpc.Page
import agi.product.vpc.VideoPickerInstance
import agi.product.vpc.view.PageView
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.belraro.ecards.R
import com.belraro.ecards.databinding.DialogCacVideoOptionsBinding
import com.belraro.ecards.databinding.DialogCacVideoSourceBinding
import com.belraro.ecards.databinding.DialogPwPersonalizeVideoTooLongBinding
import com.belraro.ecards.databinding.FragmentCacPersonalizeAddVideoBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PersonalizeCacVideoFragment :
    Hilt_PersonalizeCacVideoFragment<FragmentCacPersonalizeAddVideoBinding, PersonalizeCacVideoViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance and its state survive
     * configuration changes.
     */
    override val viewModel: PersonalizeCacVideoViewModel by viewModels()
    /**
     * Starts collapsed and is not written to the saved-state bundle, so a recreated fragment
     * always begins collapsed.
     */
    private var isVideoPlayerFullScreen = false
    /**
     * Kept because the camera result only reports a Boolean, so the callback needs this to know
     * where the video was written. It is saved and restored around recreation because the activity
     * may be destroyed while the camera app runs.
     */
    private var takeVideoUri: Uri? = null
    /**
     * Built lazily because it needs a context, so it must not be touched before the fragment is
     * attached. First touched in configureViews and released in onDestroy.
     */
    private val videoPlayer by lazy { ExoPlayer.Builder(requireContext()).build() }

    //Constants
    val VIDEO_COLLAPSED_TOP_GUIDE = 0.130f
    /**
     * These three and the top guide above are fractions of the parent (0 to 1) used when the
     * player is collapsed. Full screen uses 0 and 1 instead.
     */
    val VIDEO_COLLAPSED_BOTTOM_GUIDE = 0.68f
    val VIDEO_COLLAPSED_LEFT_GUIDE = 0.05f
    val VIDEO_COLLAPSED_RIGHT_GUIDE = 0.95f

    // Define a launcher property and register the activity result callback
    private var pickVideoResultActivityLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri ->
            uri?.let {
                // GetContent yields null when the user backs out without choosing, so nothing is
                // sent in that case.
                viewModel.takeAction(PersonalizeCacVideoAction.VideoPicked(it))
            }
        }

    private var takeVideoResultActivityLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(
            ActivityResultContracts.CaptureVideo()
        ) { success ->
            if (success) {
                // Success only means the camera wrote to the URI given at launch, so that stored
                // URI is what gets reported as the picked video.
                takeVideoUri?.let {
                    viewModel.takeAction(PersonalizeCacVideoAction.VideoPicked(it))
                } ?: run {
                    throw Exception("takeVideoUri is null")
                }
            } else {
                // A cancelled or failed capture clears the URI, so a later save or recreation does
                // not carry it forward.
                takeVideoUri = null
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned to the inherited binding property that every other method here reads, so it
        // must happen before onViewCreated.
        binding = FragmentCacPersonalizeAddVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation savedInstanceState is null, so this leaves takeVideoUri null.
        if (takeVideoUri == null) {
            takeVideoUri = savedInstanceState?.getParcelable("takeVideoUri")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only written when set, under the same key that onCreate reads.
        takeVideoUri?.let { outState.putParcelable("takeVideoUri", it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered and the adapter installed before Start is sent, so the first
        // state produced in response is seen. showChooseThumbnailLayout also casts the adapter
        // that configureViews installs.
        observeData()
        configureViews()
        viewModel.takeAction(PersonalizeCacVideoAction.Start)
    }

    override fun onPause() {
        super.onPause()
        // Only pauses. The player is kept until onDestroy so playback can resume on the same
        // instance.
        videoPlayer.playWhenReady = false
    }

    override fun onDestroy() {
        // Frees the player's decoders and resources. After this the lazy player must not be used
        // again.
        videoPlayer.release()
        super.onDestroy()
    }

    private fun configureViews() {
        hideBottomNavigation()
        showToolbarSaveButton {
            viewModel.takeAction(PersonalizeCacVideoAction.SaveButtonClicked)
        }

        // Four-column vertical grid; the adapter reports a tapped thumbnail by its index in the
        // list.
        binding.layoutChooseVideoThumb.let { thumbsLayout ->
            thumbsLayout.thumbsRecyclerview.layoutManager =
                GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
            thumbsLayout.thumbsRecyclerview.adapter =
                VideoThumbsAdapter(requireContext()) { index: Int ->
                    viewModel.takeAction(PersonalizeCacVideoAction.VideoThumbSelected(index))
                }
            // Besides sending the action, this hides the personalization overlay at once instead
            // of waiting for a new state.
            thumbsLayout.saveButton.setOnDebouncedClickListener {
                viewModel.takeAction(PersonalizeCacVideoAction.SaveVideoThumbClicked)
                binding.personalizationsLayout.visibility = View.GONE
            }
        }
        // Stays hidden until a ShowPickVideoThumbnailView state reveals it.
        binding.personalizationsLayout.visibility = View.GONE
        // Next, previous and multi-window time bar controls are hidden because the player only
        // ever holds one item.
        binding.videoPlayerView.setShowNextButton(false)
        binding.videoPlayerView.setShowPreviousButton(false)
        binding.videoPlayerView.setShowMultiWindowTimeBar(false)
        binding.videoPlayerLayout.visibility = View.GONE
        binding.videoPlayerView.player = videoPlayer
        // The expand button shows and hides together with the player's controls.
        binding.videoPlayerView.setControllerVisibilityListener(
            StyledPlayerView.ControllerVisibilityListener { visibility ->
                binding.videoExpandBtn.visibility = visibility
            }
        )
        // Stops playback and hides the player but leaves the loaded item and the full-screen flag
        // as they are.
        binding.videoCloseBtn.setOnDebouncedClickListener {
            videoPlayer.stop()
            binding.videoPlayerLayout.visibility = View.GONE
        }
        // Flips the flag, then re-lays out the player for the new mode.
        binding.videoExpandBtn.setOnDebouncedClickListener {
            isVideoPlayerFullScreen = !isVideoPlayerFullScreen
            updateVideoPlayerSize()
        }
    }

    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            if (state == null)
                return@Observer

            // Every non-Loading state clears the spinner first, so an Error arriving after Loading
            // removes it before its own branch runs.
            if (state != PersonalizeCacVideoState.Loading)
                hideLoading()

            // Idle and NoInternet arrive here but change nothing on screen.
            when (state) {
                is PersonalizeCacVideoState.Loading -> showLoading()
                is PersonalizeCacVideoState.Error -> showError(state.message)
                is PersonalizeCacVideoState.GoBack -> navigateBack()
                is PersonalizeCacVideoState.ContentLoaded -> handleContentLoaded(
                    state.videoPickerInstance,
                    state.page,
                    state.extraPage
                )

                is PersonalizeCacVideoState.ShowPickVideoThumbnailView -> showChooseThumbnailLayout(
                    state.videoThumbs,
                    state.selectedIndex
                )

                is PersonalizeCacVideoState.Render -> renderPage(
                    state.page,
                    state.videoPickerInstance
                )
                is PersonalizeCacVideoState.ShowVideoTooLongModal -> showVideoTooLongModal()
                is PersonalizeCacVideoState.ShowVideoSourceOptionsModal -> showVideoSourceDialog()
                is PersonalizeCacVideoState.Idle -> Unit
                is PersonalizeCacVideoState.NoInternet -> Unit
                is PersonalizeCacVideoState.ShowVideoPlayer -> handleShowVideoPlayer(state.videoUri)
            }
        })
    }

    private fun handleContentLoaded(
        videoPickerInstance: VideoPickerInstance,
        page: Page,
        extraPage: Page?
    ) {
        // The active page accepts edits, and its listener and render callback are built from the
        // picker instance and this fragment.
        binding.activePageView.editable = true
        binding.activePageView.pageViewListener =
            PersonalizeCacVideoFragmentHandleContentLoadedClosure1x1(videoPickerInstance, this)

        binding.activePageView.render(
            page,
            PersonalizeCacVideoFragmentHandleContentLoadedClosure1x2(videoPickerInstance, this, binding)
        )
        // With no extra page, the decorative view keeps the visibility and content it already had.
        extraPage?.let {
            binding.decorativePageView.visibility = View.VISIBLE
            binding.decorativePageView.render(it)
        }
    }

    internal fun addVideoPlaybackButton(
        pageView: PageView,
        videoPickerInstance: VideoPickerInstance
    ) {
        // Check if playback button is already added on page view
        val playbackButtonTag = videoPickerInstance.identifier * 2
        // The tag is the picker's identifier times two, e.g. identifier 3 gives tag 6. Finding a
        // view with that tag means this method already ran on this page view, so re-renders add
        // neither a second icon nor a second tap area.
        val existingButton = pageView.findViewWithTag<View>(playbackButtonTag)
        if (existingButton != null) {
            return
        }

        // Each lookup from here to the AbsoluteLayout check returns silently if the view is
        // missing or its parent has another layout type, and then nothing is added.
        val videoPlaceholderView = pageView.getView(videoPickerInstance)
            ?: return

        val videoPlaceholderParent = (videoPlaceholderView.parent as? FrameLayout)
            ?: return

        val placeholderView = pageView.getPlaceholderView(videoPickerInstance)
            ?: return

        val placeholderViewParent = (placeholderView.parent as? AbsoluteLayout) ?: return

        // This icon has no click listener; taps are handled by the transparent view added below.
        val playbackButton = ImageView(context).apply {
            tag = playbackButtonTag
            setImageResource(R.drawable.vpc_video_playback_button)
        }

        videoPlaceholderParent.addView(
            playbackButton,
            FrameLayout.LayoutParams(300, 300, Gravity.CENTER)
        )
        // Transparent clickable area that starts the video preview
        val buttonToActivate = View(context)
        // Sizes scale with the page view's width. For a 1050 px page: frameScale about 0.667,
        // paddingWidth 200, margin 66, x = (66 + 873) / 2 = 469, y = (66 + 953) / 2 = 509.
        val frameScale = pageView.width / 1575f
        val paddingWidth = (300 * frameScale).toInt()
        val margin = (paddingWidth / 3)
        placeholderViewParent.addView(
            buttonToActivate,
            AbsoluteLayout.LayoutParams(
                paddingWidth,
                paddingWidth,
                (margin + (1310 * frameScale).toInt()) / 2,
                (margin + (1430 * frameScale).toInt()) / 2
            )
        )
        // Tapping the area asks for a preview, the same action the options dialog's preview button
        // sends.
        buttonToActivate.setOnDebouncedClickListener {
            viewModel.takeAction(PersonalizeCacVideoAction.PreviewVideoClicked)
        }
    }

    private fun renderPage(page: Page, videoPickerInstance: VideoPickerInstance) {
        with(binding) {
            // The lambda runs after the page has rendered, when the placeholder views exist for
            // addVideoPlaybackButton to find.
            activePageView.render(page) {
                addVideoPlaybackButton(activePageView, videoPickerInstance)
                (activePageView.getView(videoPickerInstance) as ImageView?)?.let { view ->
                    view.scaleType = ImageView.ScaleType.CENTER_CROP
                    view.invalidate()
                }
            }
        }
    }

    internal fun showVideoSourceDialog() {
        // This local binding shadows the fragment's binding for the rest of the method.
        val binding = DialogCacVideoSourceBinding.inflate(layoutInflater)
        val dialog =
            androidx.appcompat.app.AlertDialog.Builder(requireContext()).setView(binding.root)
                .create()

        // Makes the window transparent so only the dialog layout's own background is visible.
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        binding.cameraButton.setOnDebouncedClickListener {
            // The URI is stored before launch so the result callback can read it, and the
            // saved-state bundle can also hold it if the activity is recreated meanwhile.
            val uri = getVideoFileUri()
            takeVideoUri = uri
            takeVideoResultActivityLauncher.launch(uri)
            dialog.dismiss()
        }

        binding.libraryButton.setOnDebouncedClickListener {
            // The MIME filter accepts any video type.
            pickVideoResultActivityLauncher.launch("video/*")
            dialog.dismiss()
        }

        // Cancel uses a separate action object built with this dialog.
        binding.cancelButton.setOnDebouncedClickListener(
            action = PersonalizeCacVideoFragmentShowVideoSourceDialogClosure1x3(dialog)
        )

        dialog.show()
    }

    private fun showVideoTooLongModal() {
        val binding = DialogPwPersonalizeVideoTooLongBinding.inflate(layoutInflater)
        val dialog =
            androidx.appcompat.app.AlertDialog.Builder(requireContext()).setView(binding.root)
                .create()

        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        // The only button; its action object is built with the dialog it belongs to.
        binding.nextButton.setOnDebouncedClickListener(
            action = PersonalizeCacVideoFragmentShowVideoTooLongModalClosure1x1(dialog)
        )

        dialog.show()
    }

    private fun getVideoFileUri(): Uri {
        // File.createTempFile already creates the file, so the createNewFile call on it returns
        // false without changing anything. deleteOnExit removes it when the JVM exits normally.
        val mediaStorageDir = requireContext().cacheDir
        // Create the file.
        val mediaFile =
            File.createTempFile("cacVideo", ".mp4", mediaStorageDir).apply {
                createNewFile()
                deleteOnExit()
            }

        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        val uri: Uri =
            FileProvider.getUriForFile(
                requireContext(),
                "com.belraro.ecards.provider",
                mediaFile
            )
        return uri
    }

    private fun showChooseThumbnailLayout(videoThumbs: List<Uri>, selectedIndex: Int) {
        // Relies on configureViews having installed a VideoThumbsAdapter. Any other adapter makes
        // this cast throw.
        val adapter =
            binding.layoutChooseVideoThumb.thumbsRecyclerview.adapter as VideoThumbsAdapter
        adapter.videoThumbs = videoThumbs
        adapter.selectedIndex = selectedIndex
        // The overlay and the thumbnail layout inside it are both made visible, since either may
        // have been hidden earlier.
        binding.personalizationsLayout.visibility = View.VISIBLE
        binding.layoutChooseVideoThumb.root.visibility = View.VISIBLE
    }

    internal fun showVideoOptionsDialog() {
        // Every action button sends its action to the view model first, then dismisses the dialog.
        val binding = DialogCacVideoOptionsBinding.inflate(layoutInflater)
        val dialog =
            androidx.appcompat.app.AlertDialog.Builder(requireContext()).setView(binding.root)
                .create()

        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        binding.editThumbnailButton.setOnDebouncedClickListener {
            viewModel.takeAction(PersonalizeCacVideoAction.EditThumbnailClicked)
            dialog.dismiss()
        }
        binding.previewVideoButton.setOnDebouncedClickListener {
            viewModel.takeAction(PersonalizeCacVideoAction.PreviewVideoClicked)
            dialog.dismiss()
        }
        binding.removeVideoButton.setOnDebouncedClickListener {
            viewModel.takeAction(PersonalizeCacVideoAction.RemoveVideoClicked)
            dialog.dismiss()
        }
        binding.replaceVideoButton.setOnDebouncedClickListener {
            viewModel.takeAction(PersonalizeCacVideoAction.ReplaceVideoClicked)
            dialog.dismiss()
        }
        binding.cancelButton.setOnDebouncedClickListener(
            action = PersonalizeCacVideoFragmentShowVideoOptionsDialogClosure1x5(dialog)
        )

        dialog.show()
    }

    private fun handleShowVideoPlayer(videoUri: Uri) {
        // The layout is shown before loading. prepare() only loads the item; whether it then plays
        // depends on the player's playWhenReady, which onPause sets to false.
        binding.videoPlayerLayout.visibility = View.VISIBLE
        val mediaItem = MediaItem.fromUri(videoUri)
        videoPlayer.setMediaItem(mediaItem)
        videoPlayer.prepare()
    }

    private fun updateVideoPlayerSize() {
        // Guides at 0 and 1 stretch the player over the whole parent, and the toolbar and bottom
        // navigation are hidden to free the space.
        if (isVideoPlayerFullScreen) {
            hideBottomNavigation()
            hideToolbar()
            binding.videoTopGuide.setGuidelinePercent(0f)
            binding.videoBottomGuide.setGuidelinePercent(1f)
            binding.videoLeftGuide.setGuidelinePercent(0f)
            binding.videoRightGuide.setGuidelinePercent(1f)
            binding.videoExpandBtn.setImageDrawable(
                requireContext().getDrawable(
                    R.drawable.ic_video_collapse
                )
            )
        } else {
            // Collapsing brings the toolbar and bottom navigation back and restores the guide
            // fractions above.
            showBottomNavigation()
            showToolbar()
            binding.videoTopGuide.setGuidelinePercent(VIDEO_COLLAPSED_TOP_GUIDE)
            binding.videoBottomGuide.setGuidelinePercent(VIDEO_COLLAPSED_BOTTOM_GUIDE)
            binding.videoLeftGuide.setGuidelinePercent(VIDEO_COLLAPSED_LEFT_GUIDE)
            binding.videoRightGuide.setGuidelinePercent(VIDEO_COLLAPSED_RIGHT_GUIDE)
            binding.videoExpandBtn.setImageDrawable(
                requireContext().getDrawable(
                    R.drawable.ic_video_expand
                )
            )
        }
    }


    override fun handleOnBackClicked(): Boolean {
        // Back always goes through navigateBack, so the previous screen receives the marker too;
        // then returns true.
        navigateBack()
        return true
    }

    private fun navigateBack() {
        // Writes this fragment's tag into the previous back-stack entry's saved state so that
        // screen can tell where it came back from. With no previous entry, nothing is written.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "Navigated back from fragment",
            PERSONALIZE_CAC_VIDEO_FRAGMENT_TAG
        )
        findNavController().popBackStack()
    }

    private fun hideError() {
    }

    private fun showError(message: String) {
    }

    companion object {
        /**
         * Value written by navigateBack under the "Navigated back from fragment" key.
         */
        const val PERSONALIZE_CAC_VIDEO_FRAGMENT_TAG = "PersonalizeCacVideoFragment"
    }
}
