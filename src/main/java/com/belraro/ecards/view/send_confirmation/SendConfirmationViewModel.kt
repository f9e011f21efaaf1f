/*
 * The view model behind the send-confirmation screen drives it through a LiveData of
 * SendConfirmationState. On Start it counts the send, reports the order, publishes a ContentLoaded
 * state built from the current ecard draft, starts loading the personalized card image and then
 * clears the draft. Every user action enters through takeAction and ends as one or more states
 * passed to update. Back and recommended-product clicks first create a fresh draft through
 * CreateECardUseCase and navigate only on success, publishing Error otherwise. Several navigation
 * states are followed at once by Idle.
 */
package com.belraro.ecards.view.send_confirmation

import agi.appbase.analytics.CardSendEventBuilder
import agi.appbase.analytics.Reporter
import agi.appbase.data.local.ResourceService
import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContentType
import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.ProductInfo
import agi.appbase.domain.model.UserType
import agi.appbase.domain.use_case.ClearEcardDraftUseCase
import agi.appbase.domain.use_case.CreateDraftFromEcardUseCase
import agi.appbase.domain.use_case.CreateECardUseCase
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.LoadEcardUseCase
import agi.appbase.domain.use_case.NumberEcardsSentSuccessfullyUseCase
import agi.appbase.domain.use_case.RecommendationUseCase
import agi.product.vpc.VirtualPaperProduct
import agi.product.vpc.io.creatacard.generateCustomizedImage

import android.graphics.BitmapFactory
import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.view.send_confirmation.SendConfirmationAction.BrowseMoreClicked
import com.belraro.ecards.view.send_confirmation.SendConfirmationAction.RateClicked
import com.belraro.ecards.view.send_confirmation.SendConfirmationAction.ReviewFinished
import com.belraro.ecards.view.send_confirmation.SendConfirmationAction.SendAgainClicked
import com.belraro.ecards.view.send_confirmation.SendConfirmationAction.Start
import com.belraro.ecards.view.send_confirmation.SendConfirmationState.CacImageLoaded
import com.belraro.ecards.view.send_confirmation.SendConfirmationState.ContentLoaded
import com.belraro.ecards.view.send_confirmation.SendConfirmationState.GoBackBeforeSendOptions
import com.belraro.ecards.view.send_confirmation.SendConfirmationState.GoBackToBrowse
import com.belraro.ecards.view.send_confirmation.SendConfirmationState.GoBackToSendOptions
import com.belraro.ecards.view.send_confirmation.SendConfirmationState.GoToGooglePlayReview
import com.belraro.ecards.view.send_confirmation.SendConfirmationState.GoToRecommendedProduct
import com.belraro.ecards.view.send_confirmation.SendConfirmationState.Idle
import com.bumptech.glide.Glide

import java.net.URLDecoder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SendConfirmationViewModel @Inject constructor(
    private val clearEcardDraftUseCase: ClearEcardDraftUseCase,
    private val getEcardDraftUseCase: GetEcardDraftUseCase,
    private val createECardUseCase: CreateECardUseCase,
    private val userUseCase: GetUserUseCase,
    private val reporter: Reporter,
    private val numberEcardsSentSuccessfullyUseCase: NumberEcardsSentSuccessfullyUseCase,
    private val createDraftFromEcardUseCase: CreateDraftFromEcardUseCase,
    private val loadEcardUseCase: LoadEcardUseCase,
    private val resourceService: ResourceService,
    private val recommendationUseCase: RecommendationUseCase,
) : BaseViewModel() {
    private val _state = MutableLiveData<SendConfirmationState>()
    val state: LiveData<SendConfirmationState> = _state

    /**
     * Read once when the view model is built, before handleStart clears the draft, so
     * handleBackClicked can still rebuild a draft from it later.
     */
    val productInfo = getEcardDraftUseCase().productInfo

    /**
     * Gives observers a value before any action arrives.
     */
    init { _state.value = Idle }

    fun takeAction(action: SendConfirmationAction) {
        when (action) {
            is Start -> handleStart()
            is SendAgainClicked -> handleSendAgainClicked()
            is BrowseMoreClicked -> handleBrowseMoreClicked()
            is RateClicked -> handleRateClicked()
            is ReviewFinished -> handleReviewFinished()
            is SendConfirmationAction.BackClicked -> handleBackClicked()
            is SendConfirmationAction.RecommendedProductClicked -> handleRecommendedProductClicked(action.product)
        }
    }

    internal fun update(newState: SendConfirmationState) {
        // Every state change goes through viewModelScope, which runs on the main thread, so update
        // can be called from image-loading callbacks too. Successive calls such as a navigation
        // state followed by Idle are applied in call order.
        viewModelScope.launch { _state.value = newState }
    }

    private fun handleStart() {
        // The count is incremented before it is read, so the current send is included. For
        // example, a count going from 3 to 4 gives 4 % 2 == 0, and a subscriber then gets the
        // rate-app dialog. Subscribers get it on every second successful send.
        numberEcardsSentSuccessfullyUseCase.incrementNumber()
        val isPremiumMember = userUseCase.getUser().type == UserType.SUBSCRIBER
        val eligibleNumberOfSends = numberEcardsSentSuccessfullyUseCase.getNumber() % 2 == 0
        val getRateAppDialog = isPremiumMember && eligibleNumberOfSends
        val draft = getEcardDraftUseCase()
        val productImageUrl = draft.productInfo.thumbUrl
        // Reported while the draft still exists, because the event builder reads it through
        // getEcardDraftUseCase.
        sendReport(draft)
        // Defaults for a send without a gift card: amount "0", no merchant, and the flag stays
        // false.
        var giftAmount = "0"
        var merchantName = ""
        var giftCardTypeNotFree = false
        val giftDraft = draft.personalizations.giftDraft
        if (giftDraft != null) {
            giftCardTypeNotFree = true
            giftAmount = giftDraft.requirePrice()
            merchantName = giftDraft.requirePartnerMerchantName()
        }

        // A draft with no content type is shown as REGULAR.
        val contentType = draft.productInfo.contentType ?: ContentType.REGULAR
        val contentLoaded = ContentLoaded(
            getRateAppDialog,
            productImageUrl,
            draft.deliveryDate,
            giftCardTypeNotFree,
            giftAmount,
            merchantName,
            draft.isScheduledEdit,
            contentType,
        )
        update(contentLoaded)
        // The image load reads the draft, so clearing it has to come after this call.
        getCacPersonalizedImage()
        clearEcardDraftUseCase()
    }

    /**
     * Tries the netaCac reference first. If that yields no loader, it falls back to generating the
     * image from the draft's own virtual paper product. Either path ends with CacImageLoaded, or
     * with no state change when there is no image.
     */
    private fun getCacPersonalizedImage() {
        val netaCac = getEcardDraftUseCase().personalizations.netaCac
        var referenceUrl: String? = null

        if (netaCac != null) {
            // The reference is URL-decoded and then stripped of surrounding double quotes. For
            // example, "%22ref%22" becomes "\"ref\"" and then "ref".
            referenceUrl = URLDecoder.decode(netaCac, "UTF-8")
            referenceUrl = referenceUrl.removeSurrounding("\"")
        }

        if (referenceUrl != null) {
            val cacLoaded = VirtualPaperProduct.loadFromNETA(referenceUrl) {
                val image = it.card.customizedImage
                if (image != null) {
                    // The customized image is either a remote URL or a base64 data URI
                    if (image.url.contains("https:")) {
                        // submit().get() blocks the calling thread until Glide has fetched and
                        // decoded the remote image.
                        val bitmap = Glide
                            .with(resourceService.appContext)
                            .asBitmap()
                            .load(image.url)
                            .submit()
                            .get()
                        update(CacImageLoaded(bitmap))
                    } else {
                        // For a data URI the base64 payload is the text after the comma. For
                        // example, "data:image/png;base64,AAAA" yields "AAAA".
                        val imageBytes = Base64.decode(
                            image.url.split(",")[1],
                            Base64.DEFAULT
                        )
                        val decodedImage =
                            BitmapFactory.decodeByteArray(
                                imageBytes, 0,
                                imageBytes.size
                            )
                        update(CacImageLoaded(decodedImage))
                    }
                }
            }
            // A non-null result means the NETA load was started and its callback will publish the
            // image, so the fallback below is skipped.
            if (cacLoaded != null) return
        }

        viewModelScope.launch {
            val cacEcardVirtualPaperProduct = getEcardDraftUseCase().virtualPaperProduct
            // A missing product or card leaves image null, and no state is published.
            val image = cacEcardVirtualPaperProduct?.card?.let { generateCustomizedImage(it) }
            if (image != null) {
                val imageBytes = Base64.decode(
                    image.url.split(",")[1],
                    Base64.DEFAULT
                )
                val decodedImage = BitmapFactory.decodeByteArray(
                    imageBytes, 0,
                    imageBytes.size
                )
                // Switches back to the main dispatcher before publishing the decoded bitmap.
                withContext(Dispatchers.Main) { update(CacImageLoaded(decodedImage)) }
            }
        }
    }

    private fun sendReport(ecardDraft: EcardDraft) {
        // The product id becomes the event's content id, and the send method's enum name becomes
        // the delivery method.
        val scratchCardId = ecardDraft.productInfo.id
        val deliveryMethod = ecardDraft.sendMethodType.name
        val contentId = scratchCardId.toString()
        val event = CardSendEventBuilder(getEcardDraftUseCase)
            .setDeliveryMethod(deliveryMethod)
            .setContentId(contentId)
            .orderHasBeenSubmitted()
            .build()
        reporter.sendEvent(event)
    }

    private fun handleSendAgainClicked() = update(GoBackToSendOptions)
    private fun handleBrowseMoreClicked() = update(GoBackToBrowse)
    /**
     * The review state is immediately replaced by Idle, so it is held only long enough to be
     * observed once.
     */
    private fun handleRateClicked() {
        update(GoToGooglePlayReview)
        update(Idle)
    }
    /**
     * Intentionally does nothing once the review flow returns.
     */
    private fun handleReviewFinished() {}

    private fun handleBackClicked() {
        // Uses the productInfo captured at construction, because the draft was already cleared on
        // Start. Results that are neither Success nor Error produce no state change.
        createECardUseCase.createECardDraft(productInfo) { result ->
            if (result is BackendResult.Success) {
                update(GoBackBeforeSendOptions)
                update(Idle)
            } else if (result is BackendResult.Error) {
                update(SendConfirmationState.Error(result.message))
            }
        }
    }

    private fun handleRecommendedProductClicked(product: ProductInfo) {
        // Starts a new draft for the chosen recommendation. Navigation happens only after the
        // backend confirms it, and a failure surfaces as Error with the backend message.
        createECardUseCase.createECardDraft(product) { result ->
            if (result is BackendResult.Success) {
                update(GoToRecommendedProduct(product))
                update(Idle)
            } else if (result is BackendResult.Error) {
                update(SendConfirmationState.Error(result.message))
            }
        }
    }
}
