/*
 * Runs the screen that adds a video to one video slot of the draft card. At construction it takes
 * the card from the draft, picks the page by index and the video picker instance by id, and fails
 * at once if any of these is missing. takeAction sends each user action to a handler. The handlers
 * keep the chosen video, its thumbnail list and the selected index here, write video and poster
 * into the picker instance, and publish states through LiveData. Thumbnails load in a background
 * coroutine, and applyThumbAndRender needs both videoUri and the loaded thumbnails to be in place.
 */
package com.belraro.ecards.view.personalize_cac.add_video

import agi.appbase.data.local.ResourceService
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import agi.appbase.module.DispatchersProvider
import agi.product.vpc.Page
import agi.product.vpc.VideoPickerInstance
import agi.product.vpc.VirtualPaperCard
import android.net.Uri
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.util.Utils
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PersonalizeCacVideoViewModel @Inject constructor(
    private val getEcardDraftUseCase: GetEcardDraftUseCase,
    private val resourceService: ResourceService,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private val navArgs = PersonalizeCacVideoFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The double-bang throws a NullPointerException during construction if the draft, its product
     * or its card is null.
     */
    private val card: VirtualPaperCard = getEcardDraftUseCase()?.virtualPaperProduct?.card!!
    /**
     * Throws if pageIndex is out of range for pages or if that entry is not a Page.
     */
    private val page = card.pages[navArgs.pageIndex] as Page
    private val videoPicker = page.get(navArgs.videoPickerInstanceId) as VideoPickerInstance

    private val _state = MutableLiveData<PersonalizeCacVideoState>()
    val state: LiveData<PersonalizeCacVideoState> = _state
    private val videoThumbs = mutableListOf<Uri>()
    private var videoUri: Uri? = null
    private var selectedVideoThumb: Uri? = null
    /**
     * Index into videoThumbs; each thumbnail load and each removal sets it back to 0.
     */
    private var selectedVideoThumbIndex = 0
    /**
     * Taken from the last non-null getVideoThumbs result and passed to setPoster as the poster's
     * width and height.
     */
    private var videoThumbSize = Size(0, 0)

    init {
        _state.value = PersonalizeCacVideoState.Idle
    }

    fun takeAction(action: PersonalizeCacVideoAction) {
        when (action) {
            is PersonalizeCacVideoAction.Start -> handleStart()
            is PersonalizeCacVideoAction.SaveVideoThumbClicked -> handleSaveVideoThumbClicked()
            is PersonalizeCacVideoAction.VideoPicked -> handleVideoPicked(action.uri)
            is PersonalizeCacVideoAction.VideoThumbSelected -> handleVideoThumbSelected(action.thumbIndex)
            is PersonalizeCacVideoAction.EditThumbnailClicked -> handleEditThumbnailClicked()
            is PersonalizeCacVideoAction.RemoveVideoClicked -> handleRemoveVideoClicked()
            is PersonalizeCacVideoAction.ReplaceVideoClicked -> handleReplaceVideoClicked()
            is PersonalizeCacVideoAction.PreviewVideoClicked -> handlePreviewVideoClicked()
            is PersonalizeCacVideoAction.SaveButtonClicked -> handleSaveButtonClicked()
        }
    }

    /**
     * Each call launches its own coroutine on the main dispatcher, so the background thumbnail
     * loader can emit states too; the value is set later, not during the call.
     */
    private fun update(newState: PersonalizeCacVideoState) = GlobalScope.launch(DispatchersProvider.main) {
        _state.value = newState
    }

    private fun handleStart() {
        // When editing page 1, page 2 is passed along as well
        val secondaryPage = if (navArgs.pageIndex == 1) card.pages[2] as Page else null
        update(PersonalizeCacVideoState.ContentLoaded(videoPicker, page, secondaryPage))

        // Restores a video the picker already holds. videoThumbs stays empty here, so Edit
        // thumbnail later reloads the thumbnails from this Uri.
        val localUrl = videoPicker.videoInfo?.localUrl
        if (localUrl != null) {
            videoUri = Uri.parse(localUrl)
            selectedVideoThumb = Uri.parse(videoPicker.posterImage.localUrl)
        }
    }

    private fun handleVideoPicked(videoUri: Uri) {
        // A length exactly equal to MAXIMUM_VIDEO_DURATION is accepted; only a longer one shows
        // the modal.
        if (resourceService.getVideoLength(videoUri) > MAXIMUM_VIDEO_DURATION) {
            update(
                PersonalizeCacVideoState.ShowVideoTooLongModal
            )
        } else {
            update(PersonalizeCacVideoState.Loading)
            this.videoUri = videoUri
            loadAndShowThumbnailPicker()
        }
    }

    private fun loadAndShowThumbnailPicker() {
        viewModelScope.launch(DispatchersProvider.default) {
            // Copied to a local so the null check smart-casts and the value cannot change between
            // the check and its use.
            val uri = videoUri

            if (uri != null) {
                val result = resourceService.getVideoThumbs(uri)
                // A null result keeps any earlier thumbnails, so the empty check below fires only
                // when none have ever been loaded.
                if (result != null) {
                    videoThumbs.clear()
                    videoThumbs.addAll(result.uriList)
                    videoThumbSize = Size(result.thumbWidth, result.thumbHeight)
                }

                if (videoThumbs.isEmpty()) {
                    update(PersonalizeCacVideoState.Idle)
                    return@launch
                }
                // Every new load selects the first thumbnail and applies it right away, so the
                // card gets a poster before the user chooses one.
                selectedVideoThumbIndex = 0
                selectedVideoThumb = videoThumbs[selectedVideoThumbIndex]

                applyThumbAndRender()

                update(
                    PersonalizeCacVideoState.ShowPickVideoThumbnailView(
                        videoThumbs,
                        selectedVideoThumbIndex
                    )
                )
            } else {
                throw Exception("VideoUri is null")
            }
        }
    }

    /**
     * thumbIndex is not range-checked; it must be below videoThumbs.size or applyThumbAndRender
     * throws.
     */
    private fun handleVideoThumbSelected(thumbIndex: Int) {
        selectedVideoThumbIndex = thumbIndex
        applyThumbAndRender()
    }

    /**
     * Needs a non-null videoUri and a non-empty thumbnail list; otherwise the double-bang or the
     * list index throws.
     */
    private fun applyThumbAndRender() {
        selectedVideoThumb = videoThumbs[selectedVideoThumbIndex]

        val videoSize = resourceService.getVideoSize(videoUri!!)
        videoPicker.setVideo(videoUri!!, videoSize.width, videoSize.height)
        videoPicker.setPoster(selectedVideoThumb!!, videoThumbSize.width, videoThumbSize.height)

        // Marks video use in the draft's report data. removeVideoData does not set this back.
        getEcardDraftUseCase()!!.cardFeatureReportData.video.isUsed = true

        // The poster transform comes from the poster's own size and the picker view's size, so it
        // is recomputed after every new poster.
        val viewWidth = videoPicker.videoPicker.size.width
        val viewHeight = videoPicker.videoPicker.size.height
        val posterImage = videoPicker.posterImage
        posterImage.transform =
            Utils.getCenterFillTransform(
                posterImage.width,
                posterImage.height,
                viewWidth,
                viewHeight,
            )
        forceRender()
    }

    /**
     * Sends Render with the page and picker, then Idle, so the state goes back to resting after
     * each redraw.
     */
    private fun forceRender() {
        update(PersonalizeCacVideoState.Render(page, videoPicker))
        update(PersonalizeCacVideoState.Idle)
    }

    private fun handleEditThumbnailClicked() {
        // The list is empty after a restored video or a removal, so the thumbnails are reloaded
        // from videoUri before the picker view is shown.
        if (videoThumbs.isEmpty()) {
            update(PersonalizeCacVideoState.Loading)
            loadAndShowThumbnailPicker()
        } else {
            update(
                PersonalizeCacVideoState.ShowPickVideoThumbnailView(
                    videoThumbs,
                    selectedVideoThumbIndex
                )
            )
        }
    }

    private fun handleSaveVideoThumbClicked() {
        /* no-op*/
    }

    private fun handleRemoveVideoClicked() {
        removeVideoData()
        forceRender()
    }

    private fun handleReplaceVideoClicked() {
        removeVideoData()
        update(PersonalizeCacVideoState.ShowVideoSourceOptionsModal)
    }

    private fun removeVideoData() {
        videoUri = null
        videoThumbs.clear()
        selectedVideoThumbIndex = 0
        selectedVideoThumb = null
        videoPicker.removeVideo()
    }

    private fun handlePreviewVideoClicked() {
        val videoUri = videoUri

        if (videoUri != null) {
            update(PersonalizeCacVideoState.ShowVideoPlayer(videoUri))
        } else {
            throw Exception("VideoUri is null")
        }
    }

    /**
     * Nothing is written here; video and poster were already applied to the picker in
     * applyThumbAndRender.
     */
    private fun handleSaveButtonClicked() {
        update(PersonalizeCacVideoState.GoBack)
    }

    companion object {
        const val MAXIMUM_VIDEO_DURATION = 180_000
        const val VIDEO_ERROR_CANNOT_USE = "Cannot use this video!"
    }
}
