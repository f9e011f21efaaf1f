/*
 * Runs a card personalization screen. It shows one VirtualPaperCard page in an editable PageView,
 * with three thumbnails for moving between FOC, IOC and BOC, a row of personalization categories,
 * photo/video and music panels, and an FTU overlay with steps 0 to 6. Button taps, adapter
 * callbacks and the PageView.Listener overloads become PersonalizeCacAction values sent through
 * viewModel.takeAction. Every visible change comes back as a state from the view model's LiveData
 * in observeData, which renders pages, opens panels and dialogs, or navigates. The view binding
 * lives in a companion field shared by all instances, and one MediaPlayer plays music previews
 * until onDestroy releases it.
 */
package com.belraro.ecards.view.personalize_cac

import agi.product.vpc.CardPageIndex
import agi.product.vpc.ImagePickerInstance
import agi.product.vpc.MessageInstance
import agi.product.vpc.Page
import agi.product.vpc.SignatureInstance
import agi.product.vpc.VideoPickerInstance
import agi.product.vpc.VirtualPaperCard
import agi.product.vpc.font.FontInfo
import agi.product.vpc.view.PageView
import agi.product.vpc.get

import android.graphics.Color
import android.graphics.Typeface
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.databinding.DialogGoBackConfirmationBinding
import com.belraro.ecards.databinding.DialogResetCacCustomizationsBinding
import com.belraro.ecards.databinding.FragmentCacPersonalizeBinding
import com.belraro.ecards.util.Utils
import com.belraro.ecards.util.VerticalSpacingItemDecorator
import com.belraro.ecards.util.nativeSize
import com.belraro.ecards.util.setOnDebouncedClickListener
import com.belraro.ecards.view.ai_message.AiMessageViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.min

/**
 * Hilt-injected fragment whose base class is parameterized with the binding and view model types.
 * It also acts as the PageView listener: handleContentLoaded registers it, so taps on card
 * placeholders come back through the didSelect overloads.
 */
@AndroidEntryPoint
class PersonalizeCacFragment :
    Hilt_PersonalizeCacFragment<FragmentCacPersonalizeBinding, PersonalizeCacViewModel>(),
    PageView.Listener {

    /**
     * True means the photo toggle is on and false means video. updatePhotoVideoToggleUI reads it
     * to drive both buttons, the heading and the count grid. showPhotoVideoLayout and
     * resetCustomizations overwrite it.
     */
    private var isPhotoToggleSelected: Boolean = true
    /**
     * Adapter position of the track last saved in the music panel, kept across openings so
     * showMusicLayout can restore the selection. Both null and -1 end up as -1 there.
     */
    private var cachedSavedTrack: Int? = -1
    /**
     * Typeface of the last message placeholder whose font was found in the loaded list.
     * updateSignatureHintStyle applies it to signature hints, so it changes only when
     * updateMessageHintStyle runs first with non-null fonts.
     */
    private var sigPlaceholderFont: Typeface = Typeface.DEFAULT

    companion object {
        /**
         * Written under the "Navigated from fragment" saved-state key before the preview screen
         * opens.
         */
        const val PERSONALIZE_CAC_FRAGMENT_TAG = "PersonalizeCacFragment"
        /**
         * Pixels by which an FTU arrow overlaps the modal edge. Example: a modal at y 400 with
         * height 200 puts a bottom arrow at 599, and a top arrow 40 high above a modal at 500 sits
         * at 461.
         */
        const val FTU_ARROW_BORDER_OVERLAY_DELTA: Int = 1

        /**
         * Shared by every instance of this fragment. onCreateView inflates only while it is null,
         * and it is set back to null in onDestroy and on a confirmed back. Any view created
         * between those points reuses the same inflated layout with its current contents.
         */
        var cachedBinding: FragmentCacPersonalizeBinding? = null

    }

    /**
     * Scoped to this fragment, whereas aiViewModel comes from the activity and is shared with the
     * activity's other fragments.
     */
    override val viewModel: PersonalizeCacViewModel by viewModels()
    val aiViewModel: AiMessageViewModel by activityViewModels()

    /**
     * Built with the fragment and tagged as music content. It outlives each view and is released
     * only in onDestroy.
     */
    internal val musicPlayer: MediaPlayer = MediaPlayer().apply {
        setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
    }
    /**
     * Lazy because requireContext fails before attachment; configureViews is the first place that
     * touches it, after the fragment is attached.
     */
    private val musicAdapter: MusicAdapter by lazy {
        MusicAdapter(
            requireContext(),
            PersonalizeCacFragmentMusicAdapterClosure2x1(this),
            PersonalizeCacFragmentMusicAdapterClosure2x2(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation happens only when no shared binding exists, so a returning view keeps the
        // earlier layout; the !! below holds because this branch fills a null field.
        if (cachedBinding == null) {
            cachedBinding = FragmentCacPersonalizeBinding.inflate(inflater, container, false)
        }
        binding = cachedBinding!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here. configureViews installs the adapters and listeners before
        // observeData subscribes, because LiveData delivers its current value on subscription.
        // Start is sent last, so any state it produces already has an observer.
        super.onViewCreated(view, savedInstanceState)

        configureViews()
        observeData()
        viewModel.takeAction(PersonalizeCacAction.Start)
    }

    /**
     * Wires the fixed click handlers and adapters once per view. The handlers only send actions or
     * change local toggle state; the screen updates when the view model answers through
     * observeData.
     */
    private fun configureViews() {
        hideToolbar()
        hideBottomNavigation()

        // bookend
        binding.shareButton.setOnDebouncedClickListener {
            // Stops preview audio before the share action.
            stopMusicPlayer()
            viewModel.takeAction(PersonalizeCacAction.ShareClicked)
        }
        binding.previewButton.setOnDebouncedClickListener {
            stopMusicPlayer()
            // Tags the current back stack entry so the preview screen can read where it was opened
            // from.
            findNavController().currentBackStackEntry?.savedStateHandle?.set(
                "Navigated from fragment",
                PERSONALIZE_CAC_FRAGMENT_TAG
            )
            navigateToPreview()
        }

        // photos & video
        binding.layoutChoosePhotoVideo.nbPhotosRecyclerview.apply {
            // Five columns, so the photo count buttons wrap in rows of five.
            layoutManager = GridLayoutManager(this@PersonalizeCacFragment.context, 5, RecyclerView.VERTICAL, false)
            // Positions are zero-based and counts one-based: tapping position 2 requests 3 photos.
            adapter = PhotosLayoutAdapter(requireContext()) { index ->
                viewModel.takeAction(PersonalizeCacAction.NbOfPhotosSelected(index + 1))
            }
        }
        binding.layoutChoosePhotoVideo.photoToggleButton.setOnDebouncedClickListener {
            isPhotoToggleSelected = true
            updatePhotoVideoToggleUI()
        }
        binding.layoutChoosePhotoVideo.videoToggleButton.setOnDebouncedClickListener {
            isPhotoToggleSelected = false
            updatePhotoVideoToggleUI()
        }
        binding.layoutChoosePhotoVideo.cancelButton.setOnDebouncedClickListener {
            viewModel.takeAction(PersonalizeCacAction.PhotosLayoutCancelClicked)
        }
        binding.layoutChoosePhotoVideo.selectButton.setOnDebouncedClickListener {
            viewModel.takeAction(PersonalizeCacAction.PhotosLayoutSelectClicked)
        }

        // Music
        binding.layoutChooseMusic.saveButton.setOnDebouncedClickListener {
            stopMusicPlayer()
            // The adapter's selectedItem is read at save time and kept in cachedSavedTrack. A
            // missing adapter stores null, which showMusicLayout turns into -1.
            val selectedItem = binding.layoutChooseMusic.musicRecyclerview.adapter as MusicAdapter?
            cachedSavedTrack = selectedItem?.selectedItem
            viewModel.takeAction(PersonalizeCacAction.MusicModalSaveClicked)
        }
        binding.layoutChooseMusic.cancelButton.setOnDebouncedClickListener {
            stopMusicPlayer()
            viewModel.takeAction(PersonalizeCacAction.MusicModalCancelClicked)
        }
        binding.layoutChooseMusic.musicRecyclerview.apply {
            layoutManager = LinearLayoutManager(this@PersonalizeCacFragment.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(VerticalSpacingItemDecorator(Utils.dpToPx(10, this@PersonalizeCacFragment.resources)))
            this.adapter = musicAdapter
        }
        // When a preview track ends by itself, the adapter's playing index goes back to -1, as
        // stopMusicPlayer does for manual stops.
        musicPlayer.setOnCompletionListener {
            musicAdapter.selectedItemToPlayMusic = -1
        }

        // FTU
        binding.layoutCacFtu.skipButton.setOnDebouncedClickListener {
            // Skip and close hide the overlay at once. Next leaves it visible, and a new step is
            // shown only when a ShowNextFtuStep state arrives.
            binding.layoutCacFtu.root.visibility = View.GONE
            viewModel.takeAction(PersonalizeCacAction.SkipFtuClicked)
        }
        binding.layoutCacFtu.nextButton.setOnDebouncedClickListener {
            viewModel.takeAction(PersonalizeCacAction.NextFtuClicked)
        }
        binding.layoutCacFtu.closeButton.setOnDebouncedClickListener {
            binding.layoutCacFtu.root.visibility = View.GONE
            viewModel.takeAction(PersonalizeCacAction.CloseFtuClicked)
        }

        // Card Navigation
        binding.navigationFoc.setOnDebouncedClickListener {
            // Thumbnails only send their CardPageIndex. This fragment draws a page only on a
            // RenderCardPage state or on the first ContentLoaded for FOC.
            viewModel.takeAction(PersonalizeCacAction.CardNavigationClicked(CardPageIndex.FOC))
        }
        binding.navigationIoc.setOnDebouncedClickListener {
            viewModel.takeAction(PersonalizeCacAction.CardNavigationClicked(CardPageIndex.IOC))
        }
        binding.navigationBoc.setOnDebouncedClickListener {
            viewModel.takeAction(PersonalizeCacAction.CardNavigationClicked(CardPageIndex.BOC))
        }

        // Screens opened from here report back through this saved-state key on the current entry.
        // Each known fragment name becomes the matching added-to-product action, and any other
        // value, null included, is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("Navigated back from fragment")?.observe(
            viewLifecycleOwner,
            PersonalizeCacFragmentSamAndroidxLifecycleObserverClosure0 { s: String? ->
                when (s) {
                    "AddSignatureFragment" ->
                        viewModel.takeAction(PersonalizeCacAction.SignatureAddedToProduct)

                    "AddCacMessageFragment" ->
                        viewModel.takeAction(PersonalizeCacAction.MessageAddedToProduct)

                    "PersonalizeCacPhotosFragment" ->
                        viewModel.takeAction(PersonalizeCacAction.PhotoAddedToProduct)

                    "PersonalizeCacVideoFragment" ->
                        viewModel.takeAction(PersonalizeCacAction.VideoAddedToProduct)
                }
            }
        )
        // Clears the cached data of the activity-scoped AI view model each time the view is
        // configured.
        aiViewModel.clearCachedData()
    }

    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            state ?: return@Observer

            // Loading, Idle and ResetNavigationThumbs leave the loading indicator as it is; every
            // other state hides it before being handled. RenderCardPage then shows it again in
            // renderCardPage until the page has drawn.
            if (state !is PersonalizeCacState.Loading && state !is PersonalizeCacState.Idle && state !is PersonalizeCacState.ResetNavigationThumbs) {
                hideLoading()
            }

            when (state) {
                is PersonalizeCacState.Loading -> showLoading()

                is PersonalizeCacState.Error, is PersonalizeCacState.NoInternet -> {

                }

                is PersonalizeCacState.GoBack -> navigateBack()

                is PersonalizeCacState.Idle -> {
                    // Idle only hides the FTU overlay.
                    binding.layoutCacFtu.root.visibility = View.GONE
                }

                is PersonalizeCacState.OpenAddPhoto -> navigateToAddPhotos(
                    state.identifier,
                    state.pageIndex
                )

                is PersonalizeCacState.OpenAddMessage -> openAddMessage(
                    state.identifier,
                    state.pageIndex
                )

                is PersonalizeCacState.OpenAddSignature -> openAddSignature(
                    state.identifier,
                    state.pageIndex
                )

                is PersonalizeCacState.OpenAddVideo -> navigateToAddVideo(
                    state.identifier,
                    state.pageIndex
                )

                is PersonalizeCacState.ShowMusicLayout -> showMusicLayout(state.musicList)

                is PersonalizeCacState.ShowPersonalizationCategories -> showPersonalizationsCategoriesLayout(
                    state.cardPageIndex,
                    state.showMusicPers
                )

                is PersonalizeCacState.ContentLoaded ->
                    handleContentLoaded(state.card, state.cardPageIndex, state.shouldShowFtu)


                is PersonalizeCacState.ShowNextFtuStep -> showFtuModal(state.step)

                is PersonalizeCacState.ShowResetDialog -> showResetDialog()

                is PersonalizeCacState.RenderCardPage -> renderCardPage(
                    state.page,
                    state.pageIndex,
                    state.fonts
                )

                is PersonalizeCacState.ResetNavigationThumbs -> resetCardNavigation(
                    state.pages
                )

                is PersonalizeCacState.ShowPhotoVideoLayout -> showPhotoVideoLayout(
                    state.selectedNbOfPhotos,
                    state.isVideoSelected
                )

                // These three states are single objects, matched by equality rather than by type
                // check.
                PersonalizeCacState.GoToSendEmail -> navigateToSendEmail()

                PersonalizeCacState.GoToSendOrShare -> navigateToShareOptions()

                PersonalizeCacState.ShowSubscriptionNotCollected -> showSubscriptionNotCollectedDialog()
            }
        })
    }

    /**
     * Builds a custom-layout dialog that only its buttons close. Only the reset button changes
     * anything: it calls resetCustomizations and then dismisses.
     */
    private fun showResetDialog() {
        val dialogBinding = DialogResetCacCustomizationsBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()

        // A transparent window background lets the dialog layout's own background and shape show
        // through.
        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        dialog.setCanceledOnTouchOutside(false)

        val cancelClickListener = PersonalizeCacFragmentShowResetDialogClosure1x1(dialog)
        dialogBinding.cancelButton.setOnDebouncedClickListener { cancelClickListener(it) }

        dialogBinding.resetButton.setOnDebouncedClickListener {
            resetCustomizations()
            dialog.dismiss()
        }

        val closeClickListener = PersonalizeCacFragmentShowResetDialogClosure1x3(dialog)
        dialogBinding.closeButton.setOnDebouncedClickListener { closeClickListener(it) }

        dialog.show()
    }

    private fun resetCustomizations() {
        // Local photo state returns to its start values before the view model resets the card.
        // Selection -1 means no count is chosen, so a later switch to the photo toggle sends
        // NbOfPhotosSelected(0).
        isPhotoToggleSelected = true

        val selectedItem =
            (binding.layoutChoosePhotoVideo.nbPhotosRecyclerview.adapter as PhotosLayoutAdapter?)
        selectedItem?.selectedItem = -1 // Clear the selection

        viewModel.resetCard()
    }

    private fun handleContentLoaded(
        card: VirtualPaperCard,
        pageIndex: CardPageIndex,
        shouldShowFtu: Boolean
    ) {
        // First-load setup: it may start the FTU at step 0, makes the preview editable with this
        // fragment as listener, draws all three thumbnails, and builds the category row.
        if (shouldShowFtu) {
            showFtuModal(0)
        }
        binding.previewPage.editable = true
        binding.previewPage.pageViewListener = this
        resetCardNavigation(card.pages)

        if (pageIndex == CardPageIndex.FOC) {
            // The render runs in a later main-thread message rather than inside this state
            // callback. Only the FOC case is drawn here; other page indices are not rendered by
            // this method.
            Handler(Looper.getMainLooper()).post {
                renderCardPage(card.pages[0], pageIndex)
            }
        }

        // The row is always built for FOC, where the music flag has no effect. The flag is true
        // only when the card offers more than one audio track, so a card with one track would get
        // no music option.
        showPersonalizationsCategoriesLayout(
            CardPageIndex.FOC,
            (card.availableAudio.size > 1)
        )
    }

    /**
     * Looks up each page with the get extension keyed by CardPageIndex. A null page hides its
     * thumbnail button instead of drawing it.
     */
    private fun resetCardNavigation(pages: List<Page>) {
        renderCardNavigationButton(pages[CardPageIndex.FOC], binding.navigationFoc)
        renderCardNavigationButton(pages[CardPageIndex.IOC], binding.navigationIoc)
        renderCardNavigationButton(pages[CardPageIndex.BOC], binding.navigationBoc)
    }

    /**
     * Shows loading, draws the page at the container's native size, and restyles the hints and
     * hides loading only in the completion callback. From handleContentLoaded, fonts is null, so
     * placeholder typefaces are left as they are.
     */
    private fun renderCardPage(
        page: Page,
        pageIndex: CardPageIndex,
        fonts: List<FontInfo>? = null
    ) {
        showLoading()
        val size = binding.previewPageContainer.nativeSize()
        binding.previewPage.render(
            page = page,
            size = size,
            completion = { updateProductView(page, pageIndex, fonts) }
        )
    }

    private fun updateProductView(
        page: Page,
        pageIndex: CardPageIndex,
        fonts: List<FontInfo>? = null
    ) {
        // Runs from the render completion, so the placeholders it styles belong to the page just
        // drawn. IOC uses the two-page frame and the other pages the one-page frame. Message hints
        // are styled before signature hints, because the signature step reuses the font the
        // message step stores. The matching thumbnail is then redrawn from the updated page.
        when (pageIndex) {
            CardPageIndex.FOC -> {
                binding.previewPage.setBackgroundColor(Color.TRANSPARENT)
                binding.onepageView.visibility = View.VISIBLE
                binding.twopageView.visibility = View.INVISIBLE
                updateMessageHintStyle(page, fonts)
                updateSignatureHintStyle(page, fonts)
                binding.navigationFoc.render(page, binding.navigationFoc.nativeSize())
            }

            CardPageIndex.IOC -> {
                binding.previewPage.setBackgroundColor(Color.TRANSPARENT)
                binding.onepageView.visibility = View.INVISIBLE
                binding.twopageView.visibility = View.VISIBLE
                updateMessageHintStyle(page, fonts)
                updateSignatureHintStyle(page, fonts)
                binding.navigationIoc.render(page, binding.navigationIoc.nativeSize())
            }

            CardPageIndex.BOC -> {
                binding.previewPage.setBackgroundColor(Color.TRANSPARENT)
                binding.onepageView.visibility = View.VISIBLE
                binding.twopageView.visibility = View.INVISIBLE
                updateMessageHintStyle(page, fonts)
                updateSignatureHintStyle(page, fonts)
                binding.navigationBoc.render(page, binding.navigationBoc.nativeSize())
            }

            else -> {
            }
        }
        // Reached for any index, so loading is hidden even when no branch matched.
        hideLoading()
    }

    private fun updateMessageHintStyle(page: Page, fonts: List<FontInfo>?) {
        // A message whose selector also holds a different SignatureInstance is treated as a
        // signature spot: its hint shows the signature text in the "LadyScript" font. Any other
        // message uses its own default font. A font missing from the list, or a null list, leaves
        // the typeface unchanged.
        val messages = page.instances.filterIsInstance<MessageInstance>()
        messages.forEach { msg ->
            val hintTextView = binding.previewPage.getPlaceholderView(msg)?.findViewById<TextView>(
                R.id.message_placeholder
            )
            // Gives false when the selector is null or holds no other signature instance.
            val isEmptyOrSignatureOnly = msg.selector?.instances
                ?.any { instance -> instance != msg && instance is SignatureInstance }
                ?: false
            isEmptyOrSignatureOnly.let { isSignaturePlaceholder ->
                hintTextView?.also { textView ->
                    if (isSignaturePlaceholder) {
                        textView.text = getString(R.string.cac_bin_signature_text)
                    }
                    // COMPLEX_UNIT_PX sets 30 raw pixels, with no scaling for screen density.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30.0f)
                    textView.setTextColor(msg.message.defaultColor.value)

                    if (fonts != null) {
                        val fontToUse =
                            if (isSignaturePlaceholder) "LadyScript" else msg.message.defaultTextStyle.font
                        fonts.firstOrNull { it.name == fontToUse }?.let { font ->
                            textView.typeface = font.typeface
                            // Every matched font is stored, so after the loop this holds the
                            // typeface of the last message that matched.
                            sigPlaceholderFont = font.typeface
                        }
                    }
                    textView.invalidate()
                }
            }
        }
    }

    private fun updateSignatureHintStyle(page: Page, fonts: List<FontInfo>?) {
        // Each signature hint gets the signature text, 30 raw pixels, the signature's default
        // color and sigPlaceholderFont. That font is Typeface.DEFAULT until a message step has
        // stored one.
        val signatures = page.instances.filterIsInstance<SignatureInstance>()
        signatures.forEach { signature ->
            val hintTextView =
                binding.previewPage.getPlaceholderView(signature)
                    ?.findViewById<TextView>(R.id.signature_placeholder)
            hintTextView?.also { textView ->
                textView.text = getString(R.string.cac_bin_signature_text)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30.0f)
                textView.setTextColor(signature.signature.defaultColor.value)
                textView.typeface = sigPlaceholderFont
                textView.invalidate()
            }
        }
    }

    /**
     * Renders the page thumbnail into a navigation button, or hides the button when there is no page.
     * @param pageView This view displays the thumbnail.
     */
    private fun renderCardNavigationButton(page: Page?, pageView: PageView) {
        if (page == null) {
            pageView.visibility = View.GONE
            return
        }
        pageView.render(
            page = page,
            size = pageView.nativeSize()
        )
    }

    /**
     * Step 0 shows no arrow and shows the skip button. Steps 1, 2 and 4 point a bottom arrow down
     * at a target below the modal, and steps 3, 5 and 6 point a top arrow up. The positioning runs
     * in root.post, so the sizes and positions it reads come from the laid-out overlay. A value
     * outside 0 to 6 shows both arrows with empty texts and no positioning.
     */
    private fun showFtuModal(ftuStep: Int) {

        val displaySize = Utils.getDisplaySize(requireActivity())
        val screenWidth = displaySize.width
        val screenHeight = displaySize.height
        var titleText = ""
        var infoText = ""

        // Skip is hidden first and shown again only for step 0. The next label is reset so the
        // step 6 wording does not stay on earlier steps.
        binding.layoutCacFtu.skipButton.visibility = View.GONE
        binding.layoutCacFtu.bottomArrow.visibility =
            if (ftuStep == 0 || ftuStep == 3 || ftuStep == 5 || ftuStep == 6) View.GONE else View.VISIBLE
        binding.layoutCacFtu.topArrow.visibility =
            if (ftuStep == 0 || ftuStep == 1 || ftuStep == 2 || ftuStep == 4) View.GONE else View.VISIBLE
        binding.layoutCacFtu.nextButton.text = getString(R.string.next)
        when (ftuStep) {
            0 -> {
                titleText = getString(R.string.cac_ftu_title_0_card)
                infoText = getString(R.string.cac_ftu_info_0_card)
                binding.layoutCacFtu.skipButton.visibility = View.VISIBLE
            }

            1 -> {
                titleText = getString(R.string.cac_ftu_title_1_view)
                infoText = getString(R.string.cac_ftu_info_1_view)
                // The arrow is centered horizontally, and the modal sits above the navigation row
                // by its own height plus the arrow height. Example: workspace y 200, navigation y
                // 900, modal 300 and arrow 40 give a modal at 760 and an arrow at 1059.
                binding.layoutCacFtu.root.post {
                    binding.layoutCacFtu.bottomArrow.x =
                        (screenWidth - binding.layoutCacFtu.bottomArrow.width) / 2f
                    val modalMarginCompensation =
                        binding.layoutCacFtu.cacFtuModal.height + binding.layoutCacFtu.bottomArrow.height
                    binding.layoutCacFtu.cacFtuModal.y =
                        binding.productWorkspace.y + binding.workspaceNavigation.y - modalMarginCompensation
                    // Arrow BOTTOM
                    binding.layoutCacFtu.bottomArrow.y =
                        binding.layoutCacFtu.cacFtuModal.y + binding.layoutCacFtu.cacFtuModal.height - FTU_ARROW_BORDER_OVERLAY_DELTA
                }
            }

            2 -> {
                titleText = getString(R.string.cac_ftu_title_2_music)
                infoText = getString(R.string.cac_ftu_info_2_music)
                // Targets the first category cell, which is MUSIC on an IOC row that includes
                // music. The arrow center lines up with that cell's center, and the modal sits 20
                // pixels lower than flush above the category layout.
                binding.layoutCacFtu.root.post {
                    val musicView =
                        binding.layoutChoosePersonalization.personalizationRecyclerview.getChildAt(0)
                    val targetCenter =
                        musicView.x + binding.layoutChoosePersonalization.root.x + (musicView.width / 2f)
                    binding.layoutCacFtu.bottomArrow.x =
                        targetCenter - (binding.layoutCacFtu.bottomArrow.width / 2f)
                    val modalMarginCompensation =
                        binding.layoutCacFtu.cacFtuModal.height + binding.layoutCacFtu.bottomArrow.height
                    binding.layoutCacFtu.cacFtuModal.y =
                        binding.personalizationsCategoriesLayout.y - modalMarginCompensation + 20
                    // Arrow BOTTOM
                    binding.layoutCacFtu.bottomArrow.y =
                        binding.layoutCacFtu.cacFtuModal.y + binding.layoutCacFtu.cacFtuModal.height - FTU_ARROW_BORDER_OVERLAY_DELTA
                }
            }

            3 -> {
                titleText = getString(R.string.cac_ftu_title_3_inside)
                infoText = getString(R.string.cac_ftu_info_3_inside)
                // The modal top goes to the middle of the workspace, but it must end at least 20
                // pixels above the content bottom. Example: workspace y 100 and height 800 give
                // 500; with content 1000 and modal 600 the limit is 380, so the modal is placed at
                // 380.
                binding.layoutCacFtu.root.post {
                    binding.layoutCacFtu.topArrow.x =
                        (screenWidth - binding.layoutCacFtu.topArrow.width) / 2f
                    var topCompensation =
                        binding.productWorkspace.y + (binding.productWorkspace.height / 2f)
                    // Keep the modal above the bottom of the content layout.
                    topCompensation = min(
                        topCompensation,
                        (binding.contentLayout.height - binding.layoutCacFtu.cacFtuModal.height - 20f)
                    )
                    binding.layoutCacFtu.cacFtuModal.y = topCompensation

                    // Arrow TOP
                    binding.layoutCacFtu.topArrow.y =
                        binding.layoutCacFtu.cacFtuModal.y - binding.layoutCacFtu.topArrow.height + FTU_ARROW_BORDER_OVERLAY_DELTA
                }
            }

            4 -> {
                titleText = getString(R.string.cac_ftu_title_4_photo)
                infoText = getString(R.string.cac_ftu_info_4_photo)
                // The photo/video cell is position 0 when the row has two items (PHOTO_VIDEO,
                // RESET) and position 1 otherwise, after MUSIC, matching the IOC order. The arrow
                // and modal are then placed as in step 2.
                binding.layoutCacFtu.root.post {
                    val photoAdapter =
                        binding.layoutChoosePersonalization.personalizationRecyclerview.adapter!!
                    val photosView =
                        if (photoAdapter.itemCount == 2) {
                            binding.layoutChoosePersonalization.personalizationRecyclerview.getChildAt(
                                0
                            )
                        } else {
                            binding.layoutChoosePersonalization.personalizationRecyclerview.getChildAt(
                                1
                            )
                        }
                    val targetCenter =
                        photosView.x + binding.layoutChoosePersonalization.root.x + (photosView.width / 2f)
                    binding.layoutCacFtu.bottomArrow.x =
                        targetCenter - (binding.layoutCacFtu.bottomArrow.width / 2f)
                    val modalMarginCompensation =
                        binding.layoutCacFtu.cacFtuModal.height + binding.layoutCacFtu.bottomArrow.height
                    binding.layoutCacFtu.cacFtuModal.y =
                        binding.personalizationsCategoriesLayout.y - modalMarginCompensation + 20
                    // Arrow BOTTOM
                    binding.layoutCacFtu.bottomArrow.y =
                        binding.layoutCacFtu.cacFtuModal.y + binding.layoutCacFtu.cacFtuModal.height - FTU_ARROW_BORDER_OVERLAY_DELTA
                }
            }

            5 -> {
                titleText = getString(R.string.cac_ftu_title_5_preview)
                infoText = getString(R.string.cac_ftu_info_5_preview)
                // The arrow goes just under the preview button, centered on it, using the button's
                // position inside previewShareLayout plus that layout's position. The modal then
                // hangs below the arrow.
                binding.layoutCacFtu.root.post {
                    binding.layoutCacFtu.topArrow.x =
                        binding.previewShareLayout.x + binding.previewButton.x + (binding.previewButton.width / 2f) - (binding.layoutCacFtu.topArrow.width / 2f)
                    binding.layoutCacFtu.topArrow.y =
                        binding.previewShareLayout.y + binding.previewButton.y + binding.previewButton.height

                    // Modal below the arrow
                    binding.layoutCacFtu.cacFtuModal.y =
                        binding.layoutCacFtu.topArrow.y + binding.layoutCacFtu.topArrow.height - FTU_ARROW_BORDER_OVERLAY_DELTA
                }
            }

            6 -> {
                titleText = getString(R.string.cac_ftu_title_6_share)
                infoText = getString(R.string.cac_ftu_info_6_share)
                binding.layoutCacFtu.nextButton.text = getString(R.string.get_started)
                // Same placement as step 5, measured against the share button.
                binding.layoutCacFtu.root.post {
                    binding.layoutCacFtu.topArrow.x =
                        binding.previewShareLayout.x + binding.shareButton.x + (binding.shareButton.width / 2f) - (binding.layoutCacFtu.topArrow.width / 2f)
                    binding.layoutCacFtu.topArrow.y =
                        binding.previewShareLayout.y + binding.shareButton.y + binding.shareButton.height

                    // Modal below the arrow
                    binding.layoutCacFtu.cacFtuModal.y =
                        binding.layoutCacFtu.topArrow.y + binding.layoutCacFtu.topArrow.height - FTU_ARROW_BORDER_OVERLAY_DELTA
                }
            }
        }

        // Texts and visibility are set right away, before the posted positioning runs, so the
        // measurements that positioning reads include the new texts on a shown overlay.
        binding.layoutCacFtu.cacFtuTitle.text = titleText
        binding.layoutCacFtu.cacFtuInfo.text = infoText
        binding.layoutCacFtu.root.visibility = View.VISIBLE
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun openAddMessage(identifier: Int, pageIndex: Int) {
        // Passes the selected MessageInstance identifier and the page index to the message editor.
        findNavController().navigate(
            MainNavGraphDirections.actionAddCacMessageFragment(
                messageInstanceId = identifier,
                pageIndex = pageIndex
            )
        )
    }

    private fun openAddSignature(identifier: Int, pageIndex: Int) {
        findNavController().navigate(
            MainNavGraphDirections.actionAddCacSignatureFragment(
                signatureInstanceId = identifier,
                pageIndex = pageIndex
            )
        )
    }

    private fun showPhotoVideoLayout(selectedNbOfPhotos: Int, isVideoSelected: Boolean) {
        // Opens the photo/video panel in place of music and restores the given choice:
        // selectedNbOfPhotos 3 selects position 2, and a selected video turns the photo toggle
        // off. updatePhotoVideoToggleUI then reports the shown choice back as an action.
        binding.personalizationsLayout.visibility = View.VISIBLE
        binding.layoutChoosePhotoVideo.root.visibility = View.VISIBLE
        binding.layoutChooseMusic.root.visibility = View.GONE
        isPhotoToggleSelected = !isVideoSelected
        (binding.layoutChoosePhotoVideo.nbPhotosRecyclerview.adapter as PhotosLayoutAdapter?)?.selectedItem =
            selectedNbOfPhotos - 1
        updatePhotoVideoToggleUI()
    }

    private fun updatePhotoVideoToggleUI() {
        // Syncs the toggles, heading and count grid to isPhotoToggleSelected, then sends the
        // resulting count: the adapter position plus one in photo mode, or 0 in video mode.
        binding.layoutChoosePhotoVideo.photoToggleButton.isSelected = isPhotoToggleSelected
        binding.layoutChoosePhotoVideo.videoToggleButton.isSelected = !isPhotoToggleSelected
        binding.layoutChoosePhotoVideo.choosePhotosOrVideoText.text =
            if (isPhotoToggleSelected) getString(R.string.cac_choose_nb_photos) else getString(R.string.cac_add_a_video)
        binding.layoutChoosePhotoVideo.nbPhotosRecyclerview.visibility =
            if (isPhotoToggleSelected) View.VISIBLE else View.GONE
        if (isPhotoToggleSelected) {
            (binding.layoutChoosePhotoVideo.nbPhotosRecyclerview.adapter as PhotosLayoutAdapter?)?.let { adapter ->
                viewModel.takeAction(PersonalizeCacAction.NbOfPhotosSelected(adapter.selectedItem + 1))
            }

        } else {
            viewModel.takeAction(PersonalizeCacAction.NbOfPhotosSelected(0))
        }
    }

    private fun showPersonalizationsCategoriesLayout(
        pageIndex: CardPageIndex,
        showMusicPers: Boolean
    ) {
        // The order here is the display order that showFtuModal steps 2 and 4 count on. FOC and
        // BOC get RESET only; IOC gets MUSIC when allowed, then PHOTO_VIDEO, then RESET.
        val categoryList = mutableListOf<PersonalizationCategory>()
        // Order is important.
        when (pageIndex) {
            CardPageIndex.FOC -> {
                categoryList.add(PersonalizationCategory.RESET)
            }

            CardPageIndex.IOC -> {
                if (showMusicPers)
                    categoryList.add(PersonalizationCategory.MUSIC)
                categoryList.add(PersonalizationCategory.PHOTO_VIDEO)
                categoryList.add(PersonalizationCategory.RESET)
            }

            CardPageIndex.BOC -> {
                categoryList.add(PersonalizationCategory.RESET)
            }

            else -> {
            }
        }
        binding.layoutChoosePersonalization.personalizationRecyclerview.apply {
            // One column per category keeps them in a single row: 3 columns for IOC with music, 2
            // without. Each call installs a new adapter.
            layoutManager = GridLayoutManager(this@PersonalizeCacFragment.context, categoryList.size, RecyclerView.VERTICAL, false)
            adapter = PersonalizationsAdapter(requireContext()) { personalizationCategory ->
                when (personalizationCategory) {
                    PersonalizationCategory.PHOTO_VIDEO -> viewModel.takeAction(PersonalizeCacAction.PhotoVideoLayoutClicked)
                    PersonalizationCategory.MUSIC -> viewModel.takeAction(PersonalizeCacAction.MusicClicked)
                    PersonalizationCategory.RESET -> resetAllCustomizations()
                    else -> {}
                }
            }.apply { persCategories = categoryList }
        }
        // Hiding the panel closes any open photo/video or music panel once the row has been
        // rebuilt.
        binding.personalizationsLayout.visibility = View.GONE
    }

    private fun resetAllCustomizations() {
        viewModel.takeAction(PersonalizeCacAction.ResetAllCustomizationsClicked)
    }

    private fun showMusicLayout(songs: List<MusicItem>) {
        // Shows the music panel with the given songs and reselects the saved track, or -1 when
        // none was saved.
        binding.personalizationsLayout.visibility = View.VISIBLE
        binding.layoutChoosePhotoVideo.root.visibility = View.GONE
        binding.layoutChooseMusic.root.visibility = View.VISIBLE
        musicAdapter.songs = songs
        musicAdapter.selectedItem = cachedSavedTrack ?: -1
    }

    private fun navigateToPreview() {
        findNavController().navigate(
            MainNavGraphDirections.actionCacDetailsFragment()
        )
    }

    private fun navigateToShareOptions() {
        findNavController().navigate(
            MainNavGraphDirections.actionShareOptionsFragment()
        )
    }

    private fun navigateToAddPhotos(identifier: Int, pageIndex: Int) {
        val direction = MainNavGraphDirections.actionPersonalizeCacPhotoFragment(
            imagePickerInstanceId = identifier,
            pageIndex = pageIndex
        )
        findNavController().navigate(
            direction
        )
    }

    private fun navigateToAddVideo(identifier: Int, pageIndex: Int) {
        // Built from this fragment's own generated directions, unlike the other destinations,
        // which come from the main graph.
        val direction = PersonalizeCacFragmentDirections.actionPersonalizeCacVideoFragment(
            videoPickerInstanceId = identifier,
            pageIndex = pageIndex
        )
        findNavController().navigate(
            direction
        )
    }

    private fun stopMusicPlayer() {
        // Stops the player only while it is playing, but always resets the adapter's playing index
        // to -1.
        if (musicPlayer.isPlaying) {
            musicPlayer.stop()
        }
        musicAdapter.selectedItemToPlayMusic = -1
    }

    override fun onDestroy() {
        // Clears the shared binding so a later instance inflates its own, then releases the
        // player, which cannot be used after this.
        cachedBinding = null
        musicPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        // Stops preview audio whenever the fragment pauses.
        stopMusicPlayer()
        super.onPause()
    }

    override fun handleOnBackClicked(): Boolean {
        // Every back press opens the confirmation dialog; the screen is left only through its yes
        // button.
        showGoBackConfirmation()
        return true
    }

    private fun showGoBackConfirmation() {
        val dialogBinding = DialogGoBackConfirmationBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()

        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        val noClickListener = PersonalizeCacFragmentShowGoBackConfirmationClosure1x1(dialog)
        dialogBinding.noButton.setOnDebouncedClickListener { noClickListener(it) }

        dialogBinding.yesButton.setOnDebouncedClickListener {
            // The shared binding is cleared before popping, so opening this screen again inflates
            // a fresh layout.
            cachedBinding = null
            findNavController().popBackStack()
            dialog.dismiss()
        }

        val closeClickListener = PersonalizeCacFragmentShowGoBackConfirmationClosure1x3(dialog)
        dialogBinding.closeButton.setOnDebouncedClickListener { closeClickListener(it) }

        dialog.show()
    }

    //PageView Interface

    override fun didSelect(instance: ImagePickerInstance) {
        // Placeholder taps on the PageView arrive in these overloads, and each only forwards the
        // instance identifier. Editors open later, when an Open state in observeData supplies an
        // identifier and page index.
        viewModel.takeAction(PersonalizeCacAction.AddPhotoClicked(instance.identifier))
    }

    override fun didSelect(instance: MessageInstance) {
        viewModel.takeAction(PersonalizeCacAction.AddMessageClicked(instance.identifier))
    }

    override fun didSelect(instance: SignatureInstance) {
        viewModel.takeAction(PersonalizeCacAction.AddSignatureClicked(instance.identifier))
    }

    override fun didSelect(instance: VideoPickerInstance) {
        viewModel.takeAction(PersonalizeCacAction.AddVideoClicked(instance.identifier))
    }

    private fun showSubscriptionNotCollectedDialog() {
        // Informational dialog built on a generic layout. Close and ok both only dismiss it, and
        // no action is sent.
        val dialogView = layoutInflater.inflate(R.layout.dialog_info, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .create()

        dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        dialogView.findViewById<TextView>(R.id.title_text_view)
            .setText(getString(R.string.my_account_membership_details))
        dialogView.findViewById<TextView>(R.id.info_text_view)
            .setText(getString(R.string.my_account_collections))

        dialogView.findViewById<View>(R.id.close_button).setOnClickListener {
            dialog.dismiss()
        }

        dialogView.findViewById<TextView>(R.id.ok_button).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun navigateToSendEmail() {
        // Opens the send-email screen from the main graph with no arguments.
        val direction = MainNavGraphDirections.actionSendEmailFragment()
        findNavController().navigate(direction)
    }
}
