/*
 * Drives a share-options screen: the screen sends actions through takeAction and observes
 * optionsState, a LiveData that starts as Idle. Start publishes EMAIL and SHARE options with the
 * draft's thumbnail, content type and gift-card flag, and for CAC content also builds a preview
 * bitmap, either from the draft's netaCac personalization or from its card. Choosing SHARE fills
 * the sender name from the user and asks the share use case for a pickup URL. A successful result
 * emits a share-sheet state and sets a flag, so the next screen resume emits a send confirmation.
 * Navigation states are followed at once by Idle, which leaves Idle as the held value.
 */
package com.belraro.ecards.view.share_options

import agi.appbase.data.local.ResourceService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.UserType
import agi.appbase.domain.use_case.CanSendGiftCardUseCase
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.ShareEcardUseCase
import agi.appbase.module.DispatchersProvider
import agi.dynamicyield.service.EventReportingService
import agi.product.vpc.VirtualPaperProduct
import agi.product.vpc.io.creatacard.generateCustomizedImage
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belraro.ecards.BaseViewModel
import com.bumptech.glide.Glide
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * canSendGiftCardUseCase is a plain constructor parameter, read only once while the object is
 * being built.
 */
class ShareOptionsViewModel @Inject constructor(
    private val shareEcardUseCase: ShareEcardUseCase,
    private val getEcardDraftUseCase: GetEcardDraftUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val resourceService: ResourceService,
    canSendGiftCardUseCase: CanSendGiftCardUseCase,
    private val eventReportingService: EventReportingService,
) : BaseViewModel() {

    /**
     * Set only after a successful share result. handleScreenResumed reads and clears it, so a
     * resume without a share before it emits nothing.
     */
    private var shareSheetShown: Boolean = false

    /**
     * Evaluated once at construction, so every Content state carries the same value.
     */
    private val canSendGiftCard = canSendGiftCardUseCase.canSendGiftCards()

    private val _state: MutableLiveData<ShareOptionsState> = MutableLiveData()
    val optionsState: LiveData<ShareOptionsState> = _state


    init {
        // Assigned directly rather than through update, so the value is already held before any
        // observer attaches.
        _state.value = ShareOptionsState.Idle
    }

    fun takeAction(optionsAction: ShareOptionsAction) {
        when (optionsAction) {
            is ShareOptionsAction.Start -> handleStart()
            is ShareOptionsAction.ItemClicked -> handleItemClicked(optionsAction.optionsItemType)
            is ShareOptionsAction.ScreenResumed -> handleScreenResumed()
        }
    }

    /**
     * viewModelScope runs on the main dispatcher, so callers on background threads, such as the
     * share callback, can still set the LiveData value.
     */
    internal fun update(newState: ShareOptionsState) {
        viewModelScope.launch {
            _state.value = newState
        }
    }

    private fun handleStart() {
        val optionsList = listOf(
            ShareOptionsItemType.EMAIL,
            ShareOptionsItemType.SHARE,
        )

        // The CAC image load starts before Content is published. Its CacImageLoaded state may
        // arrive before or after Content, depending on which path produces it.
        if (getEcardDraftUseCase.invoke().productInfo.contentType == ContentType.CAC) {
            getCacPersonalizedImage()
        }

        update(
            ShareOptionsState.Content(
                optionsList,
                canSendGiftCard,
                getEcardDraftUseCase.invoke().productInfo.thumbUrl,
                getEcardDraftUseCase.invoke().productInfo.contentType ?: ContentType.REGULAR
            )
        )
    }

    private fun getCacPersonalizedImage() {
        // A non-null netaCac takes the NETA path. A null one falls through the elvis operator to
        // the card-based coroutine below.
        getEcardDraftUseCase.invoke().personalizations.netaCac?.let {
            // URL-decoded as UTF-8, then one pair of surrounding double quotes is removed, e.g.
            // "abc" in quotes becomes abc.
            val decodedString = URLDecoder.decode(it, "UTF-8")
            val trim = decodedString.removeSurrounding("\"")
            VirtualPaperProduct.loadFromNETA(trim) { virtualPaperProduct ->

                virtualPaperProduct.card.customizedImage?.let {
                    // An https url is fetched through Glide, and submit().get() blocks the thread
                    // running this callback until the bitmap is ready.
                    if (it.url.contains("https:")) {
                        val bitmap = Glide.with(resourceService.appContext).asBitmap()
                            .load(it.url)
                            .submit()
                            .get()

                        update(
                            ShareOptionsState.CacImageLoaded(
                                bitmap
                            )
                        )

                    } else {
                        // Any other url is split on commas, and the second segment is
                        // Base64-decoded with flag 0 (DEFAULT). A url with no comma has no index
                        // 1, and the call throws.
                        val customizedImage = Base64.decode(it.url.split(",")[1], 0)
                        val bitmap =
                            BitmapFactory.decodeByteArray(customizedImage, 0, customizedImage.size)
                        update(
                            ShareOptionsState.CacImageLoaded(
                                bitmap
                            )
                        )

                    }

                }

            }
        }
            // Without a NETA payload, render the image from the draft's card instead
            ?: viewModelScope.launch() {
                // If the draft has no virtualPaperProduct or card, the coroutine returns early and
                // no image state is emitted.
                val file = getEcardDraftUseCase.invoke().virtualPaperProduct?.card?.let {
                    generateCustomizedImage(
                        it
                    )
                } ?: return@launch
                val customizedImage = Base64.decode(file.url.split(",")[1], 0)
                val bitmap =
                    BitmapFactory.decodeByteArray(customizedImage, 0, customizedImage.size)

                // The bitmap is decoded off the main thread and published on it.
                withContext(Dispatchers.Main) {
                    update(
                        ShareOptionsState.CacImageLoaded(
                            bitmap
                        )
                    )
                }
            }

    }

    private fun handleScreenResumed() {
        if (shareSheetShown) {
            shareSheetShown = false
            // Both updates reach the LiveData in order, so the final held state is Idle.
            update(ShareOptionsState.GoToSendConfirmation)
            update(ShareOptionsState.Idle)
            val productInfo = getEcardDraftUseCase.invoke().productInfo
            when {
                getUserUseCase.getUser().type == UserType.REGISTERED && productInfo.contentType == ContentType.CAC -> {}
                getUserUseCase.getUser().type == UserType.SUBSCRIBER && productInfo.contentType == ContentType.CAC -> {}
                else -> {}
            }
        }
    }

    private fun handleItemClicked(optionsItemType: ShareOptionsItemType) {
        if (optionsItemType == ShareOptionsItemType.SHARE) {
            update(ShareOptionsState.Loading)
            viewModelScope.launch(DispatchersProvider.default) {
                // The sender name is first name, one space, then last name, e.g. Ana and Ruiz give
                // "Ana Ruiz". It is written to the draft before share is called.
                getEcardDraftUseCase.invoke().senderName =
                    getUserUseCase.getUser().firstName + " " + getUserUseCase.getUser().lastName
                shareEcardUseCase.share { result ->
                    when (result) {
                        is BackendResult.Success -> {
                            update(
                                ShareOptionsState.ShowShareSheet(
                                    ecardUrl = result.data.pickupUrl
                                )
                            )
                            shareSheetShown = true

                        }

                        is BackendResult.Error -> {
                            // An error code of 0 is reported as NoInternet. Any other code shows
                            // the backend message.
                            if (result.code == 0) {
                                update(ShareOptionsState.NoInternet)
                            } else {
                                update(ShareOptionsState.Error(message = result.message))
                            }
                        }
                    }
                }
            }

        } else if (optionsItemType == ShareOptionsItemType.EMAIL) {
            // Same navigate-then-Idle pattern as the send confirmation. No backend call is made
            // for EMAIL.
            update(ShareOptionsState.GoToSendEmail)
            update(ShareOptionsState.Idle)
        }
    }
}
