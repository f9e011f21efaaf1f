/*
 * Turns screen actions into a sequence of PersonalizeCacState values for the card personalization
 * screen, and edits the draft card's pages, layouts and music along the way. takeAction sends each
 * action to a private handler. Handlers read the card through getEcardDraftUseCase and publish
 * states through update. One-shot states such as Open*, GoBack or GoTo* are followed by Idle. The
 * handlers share the current page, the layout saved when the layout panel opens, the pending song
 * choice, the song list and the first-time-use step. Start must run first, because it fills the
 * song list that the music checks and Save index into.
 */
package com.belraro.ecards.view.personalize_cac

import agi.appbase.data.local.ResourceService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.UserType
import agi.appbase.domain.repo.PrefsRepositoryInterface
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase
import agi.appbase.domain.use_case.ResetCacUseCase
import agi.appbase.module.DispatchersProvider
import agi.product.vpc.AudioTrack
import agi.product.vpc.CardPageIndex
import agi.product.vpc.ImageImpl
import agi.product.vpc.VirtualPaperCard
import agi.product.vpc.get
import agi.product.vpc.font.FontLoader
import agi.product.vpc.font.loadCreatacardFonts

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belraro.ecards.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class PersonalizeCacViewModel @Inject constructor(
    private val getEcardDraftUseCase: GetEcardDraftUseCase,
    private val resourceService: ResourceService,
    private val prefsRepo: PrefsRepositoryInterface,
    private val resetCacUseCase: ResetCacUseCase,
    private val loadUserAccountInfoUseCase: LoadUserAccountInfoUseCase,
) : BaseViewModel() {

    private val _state = MutableLiveData<PersonalizeCacState>()
    val state: LiveData<PersonalizeCacState> = _state

    /**
     * Set directly rather than through update, so observers see Idle as soon as they subscribe.
     */
    init {
        _state.value = PersonalizeCacState.Idle
    }

    /**
     * Fetches the draft again on every access, so edits made elsewhere are seen. Throws if the
     * draft has no virtualPaperProduct.
     */
    val card: VirtualPaperCard
        get() = getEcardDraftUseCase.invoke().virtualPaperProduct!!.card

    /**
     * Built by handleStart in the same order as card.availableAudio, so selectedSongIndex indexes
     * both lists the same way.
     */
    private val songsList = mutableListOf<MusicItem>()
    var cachedPageIndex = CardPageIndex.FOC
    /**
     * Layout name captured when the layout panel opens; Cancel restores it.
     */
    private var cachedPageLayoutName: String? = null
    private var videoUri: Uri? = null
    /**
     * First-time-use walkthrough step, from 0 to 6; see handleNextFtuClicked.
     */
    private var ftuStep: Int = 0

    /**
     * The position of each name is the option index the view uses. 0 is the video layout and 1 to
     * 5 are photo layouts, so an index of 3 selects "AGIDefaultPhotoLayout3".
     */
    private val pageLayoutNames = listOf(
        "AGIDefaultVideoLayout1",
        "AGIDefaultPhotoLayout1",
        "AGIDefaultPhotoLayout2",
        "AGIDefaultPhotoLayout3",
        "AGIDefaultPhotoLayout4",
        "AGIDefaultPhotoLayout5",
    )

    /**
     * With zero or one track there is nothing to choose, so the music option is hidden.
     */
    private fun shouldShowMusicPersonalization(): Boolean {
        return songsList.size > 1
    }

    /**
     * Single entry point for view events. Skip and Close both end the walkthrough the same way.
     */
    fun takeAction(action: PersonalizeCacAction) {
        when (action) {
            is PersonalizeCacAction.Start -> handleStart()
            is PersonalizeCacAction.BackClicked -> handleBackClicked()
            is PersonalizeCacAction.NbOfPhotosSelected -> handleNbOfPhotosSelected(action.nbOfPhotos)
            is PersonalizeCacAction.MusicClicked -> handleMusicClicked()
            is PersonalizeCacAction.MusicItemSelected -> handleMusicItemSelected(action.songIndex)
            is PersonalizeCacAction.ResetAllCustomizationsClicked -> handleResetAllCustomizationsClicked()
            is PersonalizeCacAction.AddMessageClicked -> handleMessageClicked(action.identifier)
            is PersonalizeCacAction.AddPhotoClicked -> handlePhotoClicked(action.identifier)
            is PersonalizeCacAction.AddSignatureClicked -> handleSignatureClicked(action.identifier)
            is PersonalizeCacAction.AddVideoClicked -> handleVideoClicked(action.identifier)

            is PersonalizeCacAction.NextFtuClicked -> handleNextFtuClicked()
            is PersonalizeCacAction.SkipFtuClicked -> handleCloseFtuClicked()
            is PersonalizeCacAction.CloseFtuClicked -> handleCloseFtuClicked()

            is PersonalizeCacAction.CardNavigationClicked -> handleCardNavigation(action.pageIndex)

            is PersonalizeCacAction.PhotoVideoLayoutClicked -> handlePhotoVideoLayoutClicked()
            is PersonalizeCacAction.MusicModalCancelClicked -> handleMusicModalCancelClicked()
            is PersonalizeCacAction.MusicModalSaveClicked -> handleMusicModalSaveClicked()
            is PersonalizeCacAction.PhotosLayoutSelectClicked -> handlePhotosLayoutSelectClicked()
            is PersonalizeCacAction.PhotosLayoutCancelClicked -> handlePhotosLayoutCancelClicked()

            is PersonalizeCacAction.MessageAddedToProduct -> handleMessageAddedToProduct()
            is PersonalizeCacAction.VideoAddedToProduct -> handleVideoAddedToProduct()
            is PersonalizeCacAction.PhotoAddedToProduct -> handlePhotoAddedToProduct()
            is PersonalizeCacAction.SignatureAddedToProduct -> handleSignatureAddedToProduct()

            is PersonalizeCacAction.ShareClicked -> handleShareClicked()
        }
    }

    // Maps the cached page to a page number; the inside of the card uses the given value.
    private fun getIntPageIndex(iocValue: Int): Int {
        return when (cachedPageIndex) {
            CardPageIndex.FOC -> 0
            CardPageIndex.IOC -> iocValue
            CardPageIndex.BOC -> 3
        }
    }

    private fun handleMessageClicked(identifier: Int) {
        // Messages and signatures use page 2 on the inside of the card, while photos and videos
        // use page 1. Idle follows so that a re-delivered state does not open the editor again.
        update(PersonalizeCacState.OpenAddMessage(identifier, getIntPageIndex(iocValue = 2)))
        update(PersonalizeCacState.Idle)
    }

    private fun handlePhotoClicked(identifier: Int) {
        update(PersonalizeCacState.OpenAddPhoto(identifier, getIntPageIndex(iocValue = 1)))
        update(PersonalizeCacState.Idle)
    }

    private fun handleSignatureClicked(identifier: Int) {
        update(PersonalizeCacState.OpenAddSignature(identifier, getIntPageIndex(iocValue = 2)))
        update(PersonalizeCacState.Idle)
    }

    private fun handleVideoClicked(identifier: Int) {
        update(PersonalizeCacState.OpenAddVideo(identifier, getIntPageIndex(iocValue = 1)))
        update(PersonalizeCacState.Idle)
    }

    /**
     * The assignment runs in a coroutine launched on DispatchersProvider.main rather than inline,
     * so this method may return before _state changes.
     */
    private fun update(newState: PersonalizeCacState) {
        viewModelScope.launch(DispatchersProvider.main) {
            _state.value = newState
        }
    }

    private fun handleStart() {
        // the card's current music, as the music panel shows it
        selectedSongIndex = card.availableAudio.indexOfFirst { it.audio.url == card.insideAmbientAudio?.audio?.url }
        // The walkthrough restarts from step 0 only when the preference says it has not yet been
        // shown.
        val isFtuShown = prefsRepo.isCacFtuShown()
        if (!isFtuShown) {
            ftuStep = 0
        }
        // Clearing first keeps a repeated Start from duplicating songs.
        songsList.clear()
        songsList.addAll(card.availableAudio.map {
            // Every track must be an AudioTrack with an ImageImpl thumbnail, otherwise the casts
            // throw.
            val track = it as AudioTrack
            MusicItem(songTitle = track.title,
                artist = track.artist,
                thumb = (track.thumbnail as ImageImpl).url,
                songUrl = track.audio.url)
        })
        // The third argument tells the view whether to start the walkthrough.
        update(PersonalizeCacState.ContentLoaded(card, cachedPageIndex, !isFtuShown))
        update(PersonalizeCacState.ShowPersonalizationCategories(cachedPageIndex,
            shouldShowMusicPersonalization()))
    }

    private fun handleBackClicked() {
        update(PersonalizeCacState.GoBack)
        update(PersonalizeCacState.Idle)
    }

    private fun handlePhotoVideoLayoutClicked() {
        // Does nothing if the card has no page at the current index.
        val page = card.pages[cachedPageIndex] ?: return
        cachedPageLayoutName = page.layout?.name
        // This is -1 when the layout is null or not in pageLayoutNames. The flag is true only when
        // the video layout is the current one.
        val currentSelectedOption = pageLayoutNames.indexOf(cachedPageLayoutName)
        update(PersonalizeCacState.ShowPhotoVideoLayout(currentSelectedOption,
            currentSelectedOption == 0))
    }

    private fun handleNbOfPhotosSelected(nbOfPhotos: Int) {
        val page = card.pages[cachedPageIndex] ?: return
        // nbOfPhotos is used directly as a list index. 0 selects the video layout, and a value
        // outside 0 to 5 throws.
        page.setLayout(pageLayoutNames[nbOfPhotos])
        renderCardPage(cachedPageIndex)
    }

    private fun handleMusicClicked() {
        update(PersonalizeCacState.ShowMusicLayout(songsList))
    }

    /**
     * Pending music choice: -1 means no music, otherwise it is an index into songsList. It only
     * reaches the card on Save.
     */
    var selectedSongIndex: Int = -1

    private fun handleMusicItemSelected(songIndex: Int) {
        this.selectedSongIndex = songIndex
    }

    private fun handleResetAllCustomizationsClicked() {
        update(PersonalizeCacState.ShowResetDialog)
        update(PersonalizeCacState.Idle)
    }

    /**
     * Ending the walkthrough goes back to the front page and records it as shown, so Start will
     * not show it again.
     */
    private fun handleCloseFtuClicked() {
        handleCardNavigation(CardPageIndex.FOC)
        prefsRepo.setCacFtuShown(true)
    }

    /**
     * Each call advances one step. With music available the steps go 1, 2 (inside page), 3, 4, 5
     * (front page), 6. Without music, going from step 1 jumps straight to 3, which still moves to
     * the inside page. Pressing Next at step 6 finishes the walkthrough without resetting ftuStep.
     */
    private fun handleNextFtuClicked() {
        if (ftuStep == 6) {
            prefsRepo.setCacFtuShown(true)
            update(PersonalizeCacState.Idle)
        } else {
            ftuStep += 1
            if (ftuStep == 2) {
                if (!shouldShowMusicPersonalization()) {
                    ftuStep++
                }
                handleCardNavigation(CardPageIndex.IOC)
            }
            if (ftuStep == 5) {
                handleCardNavigation(CardPageIndex.FOC)
            }
            update(PersonalizeCacState.ShowNextFtuStep(ftuStep))
        }
    }

    /**
     * Updates the categories for the new page before rendering it.
     */
    private fun handleCardNavigation(pageIndex: CardPageIndex) {
        cachedPageIndex = pageIndex
        update(PersonalizeCacState.ShowPersonalizationCategories(pageIndex,
            shouldShowMusicPersonalization()))
        renderCardPage(pageIndex)
    }

    /**
     * If the page is missing, the method returns after posting Loading, so no Idle follows.
     */
    private fun renderCardPage(pageIndex: CardPageIndex) {
        update(PersonalizeCacState.Loading)
        val page = card.pages[pageIndex] ?: return
        // Fonts are loaded from the app assets on every render.
        val fonts = FontLoader.loadCreatacardFonts(resourceService.appContext.assets)
        cachedPageIndex = pageIndex
        update(PersonalizeCacState.RenderCardPage(page, pageIndex, fonts))
        // All pages are passed so that every navigation thumbnail refreshes after an edit.
        update(PersonalizeCacState.ResetNavigationThumbs(card.pages))
        update(PersonalizeCacState.Idle)
    }

    private fun handleMusicModalCancelClicked() {
        // Discards the pending choice by deriving it again from the card's current audio, or -1 if
        // there is none.
        selectedSongIndex = card.availableAudio.indexOfFirst { it.audio.url == card.insideAmbientAudio?.audio?.url }
        update(PersonalizeCacState.ShowPersonalizationCategories(cachedPageIndex,
            shouldShowMusicPersonalization()))
    }

    private fun handleMusicModalSaveClicked() {
        if (selectedSongIndex >= 0) {
            // Relies on songsList matching card.availableAudio, which handleStart guarantees. The
            // track is then found again by URL.
            val it = songsList[selectedSongIndex]
            val audioTrack = card.availableAudio.firstOrNull { elem -> elem.audio.url == it.songUrl }
            // If no track matches, the card and the usage report are left unchanged.
            if (audioTrack != null) {
                card.insideAmbientAudio = audioTrack
                getEcardDraftUseCase.invoke().cardFeatureReportData.musicChoice.isUsed = true
            }
        } else {
            // A negative index means the user chose no music, so the audio is cleared and the
            // feature is reported as unused.
            card.insideAmbientAudio = null
            getEcardDraftUseCase.invoke().cardFeatureReportData.musicChoice.isUsed = false
        }
        update(PersonalizeCacState.ShowPersonalizationCategories(cachedPageIndex,
            shouldShowMusicPersonalization()))
    }

    private fun handlePhotosLayoutCancelClicked() {
        val page = card.pages[cachedPageIndex] ?: return
        // Restores and re-renders only if a photo-count choice changed the layout since the panel
        // opened.
        if (page.layout?.name != cachedPageLayoutName) {
            page.setLayout(cachedPageLayoutName)
            renderCardPage(cachedPageIndex)
        }
        update(PersonalizeCacState.ShowPersonalizationCategories(cachedPageIndex,
            shouldShowMusicPersonalization()))
    }

    /**
     * Keeps the layout that handleNbOfPhotosSelected already applied.
     */
    private fun handlePhotosLayoutSelectClicked() {
        update(PersonalizeCacState.ShowPersonalizationCategories(cachedPageIndex,
            shouldShowMusicPersonalization()))
    }

    /**
     * Called directly, not through takeAction. On success the current page is re-rendered with the
     * reset content. An error code of 0 is treated as no connection, and any other code shows its
     * message.
     */
    fun resetCard() {
        update(PersonalizeCacState.Loading)
        resetCacUseCase.reset(getEcardDraftUseCase().productInfo) {
            when (it) {
                is BackendResult.Success -> {
                    renderCardPage(cachedPageIndex)
                }
                is BackendResult.Error -> {
                    if (it.code == 0) {
                        update(PersonalizeCacState.NoInternet)
                    } else {
                        update(PersonalizeCacState.Error(it.message))
                    }
                }
            }
        }
    }

    /**
     * Once an editor has written to the product, the current page is redrawn to show the change.
     */
    private fun handleMessageAddedToProduct() {
        renderCardPage(cachedPageIndex)
    }

    private fun handleSignatureAddedToProduct() {
        renderCardPage(cachedPageIndex)
    }

    private fun handlePhotoAddedToProduct() {
        renderCardPage(cachedPageIndex)
    }

    private fun handleVideoAddedToProduct() {
        renderCardPage(cachedPageIndex)
    }

    private fun handleShareClicked() {
        // Cleared before the account check, whatever its result.
        getEcardDraftUseCase.invoke().personalizations.netaCac = null
        update(PersonalizeCacState.Loading)
        loadUserAccountInfoUseCase.loadUserAccountInfo {
            when (it) {
                is BackendResult.Success -> {
                    // A subscriber whose membership is not collected is stopped here, and no Idle
                    // follows. Otherwise, a scheduled edit goes to the email step and every other
                    // card goes to send-or-share.
                    if (it.data.userType == UserType.SUBSCRIBER &&
                        it.data.membershipNotCollected) {
                        update(PersonalizeCacState.ShowSubscriptionNotCollected)
                    } else {
                        if (getEcardDraftUseCase.invoke().isScheduledEdit) {
                            update(PersonalizeCacState.GoToSendEmail)
                        } else {
                            update(PersonalizeCacState.GoToSendOrShare)
                        }
                        update(PersonalizeCacState.Idle)
                    }
                }
                is BackendResult.Error -> {
                    // Same error handling as resetCard: code 0 means no connection.
                    if (it.code == 0) {
                        update(PersonalizeCacState.NoInternet)
                    } else {
                        update(PersonalizeCacState.Error(it.message))
                    }
                }
            }
        }
    }

}
