/*
 * Drives a card details screen: takeAction routes each action to a handler, and handlers publish
 * CardDetailsCacState values through the state LiveData. Start reads the current ecard draft. If
 * the draft carries a NETA-encoded product, that product is decoded asynchronously and shown as
 * view-only. Otherwise the draft's own product is shown directly. The shown product is kept in
 * cacProduct so the music info handler can read its audio credits later. Navigation states are
 * followed by Idle, and every state change goes through update, which sets the value on the main
 * dispatcher, including when called from the NETA completion callback.
 */
package com.belraro.ecards.view.card_details_cac

import agi.appbase.domain.model.EcardDraft
import agi.appbase.domain.model.UserType
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.IsAuthenticatedUseCase
import agi.appbase.module.DispatchersProvider
import agi.dynamicyield.service.EventReportingService
import agi.product.vpc.AudioTrack
import agi.product.vpc.Video
import agi.product.vpc.VirtualPaperProduct

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belraro.ecards.view.card_details_cac.CardDetailsCacAction.BackClicked
import com.belraro.ecards.view.card_details_cac.CardDetailsCacAction.JoinClicked
import com.belraro.ecards.view.card_details_cac.CardDetailsCacAction.MusicInfoClicked
import com.belraro.ecards.view.card_details_cac.CardDetailsCacAction.PersonalizeClicked
import com.belraro.ecards.view.card_details_cac.CardDetailsCacAction.PlayVideoClicked
import com.belraro.ecards.view.card_details_cac.CardDetailsCacAction.SignInClicked
import com.belraro.ecards.view.card_details_cac.CardDetailsCacAction.Start
import com.belraro.ecards.view.card_details_cac.CardDetailsCacState.ContentLoaded
import com.belraro.ecards.view.card_details_cac.CardDetailsCacState.GoBack
import com.belraro.ecards.view.card_details_cac.CardDetailsCacState.GoToCreateAccount
import com.belraro.ecards.view.card_details_cac.CardDetailsCacState.GoToPersonalize
import com.belraro.ecards.view.card_details_cac.CardDetailsCacState.GoToSignIn
import com.belraro.ecards.view.card_details_cac.CardDetailsCacState.GoToSubscribe
import com.belraro.ecards.view.card_details_cac.CardDetailsCacState.Idle
import com.belraro.ecards.view.card_details_cac.CardDetailsCacState.ShowMusicInfoModal
import com.belraro.ecards.view.card_details_cac.CardDetailsCacState.ShowVideoPlayer

import java.net.URLDecoder

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The draft is read again on each Start, Join and MusicInfo call; only the shown product is held
 * here, in cacProduct.
 */
class CardDetailsCacViewModel @Inject constructor(
    private val getEcardDraftUseCase: GetEcardDraftUseCase,
    private val isAuthenticatedUseCase: IsAuthenticatedUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val eventReportingService: EventReportingService,
) : ViewModel() {

    // Region, State
    private val _state = MutableLiveData<CardDetailsCacState>().apply { value = CardDetailsCacState.Idle }
    /**
     * Read-only view of _state for observers; it starts as Idle.
     */
    val state: LiveData<CardDetailsCacState> = _state

    /**
     * Product shown by the last Start; null until then, and the music info handler falls back to
     * the draft's product in that case.
     */
    private var cacProduct: VirtualPaperProduct? = null
    /**
     * True only when the product came from NETA; it is passed on as isViewModeOnly.
     */
    private var loadedFromNeta = false

    /**
     * PlayVideoClicked is matched by type because it carries the video to play.
     */
    fun takeAction(action: CardDetailsCacAction) {
        when (action) {
            Start -> handleStart()
            PersonalizeClicked -> handlePersonalizeClicked()
            SignInClicked -> handleSignInClicked()
            JoinClicked -> handleJoinClicked()
            BackClicked -> handleBackClicked()
            MusicInfoClicked -> handleMusicInfoClicked()
            is PlayVideoClicked -> handlePlayVideoClicked(action.video)
        }
    }

    /**
     * Each call launches its own coroutine, so a navigation state and the Idle that follows it are
     * queued as two separate assignments on the main dispatcher.
     */
    private fun update(newState: CardDetailsCacState) =
        GlobalScope.launch(DispatchersProvider.main) { _state.value = newState }

    /**
     * netaCac takes precedence over virtualPaperProduct, and a draft with neither throws; userType
     * is fetched only when authenticated, otherwise it stays null.
     */
    private fun handleStart() {
        val ecardCurrentDraft = getEcardDraftUseCase()
        val isAuthenticated = isAuthenticatedUseCase.isAuthenticated()
        val userType = if (isAuthenticated) getUserUseCase.getUser().type else null

        if (ecardCurrentDraft.personalizations.netaCac != null) { loadFromNeta(
            ecardCurrentDraft = ecardCurrentDraft,
            isAuthenticated = isAuthenticated,
            userType = userType)
        }
        else if (ecardCurrentDraft.virtualPaperProduct != null) {
            // We have everything we need - show and moved on to wait for events
            cacProduct = ecardCurrentDraft.virtualPaperProduct // Save it.
            // Set before the state is built, so isViewModeOnly is false for a product taken
            // straight from the draft.
            loadedFromNeta = false
            update(CardDetailsCacState.ContentLoaded(
                product = ecardCurrentDraft.productInfo,
                virtualPaperProduct = ecardCurrentDraft.virtualPaperProduct!!,
                isLoggedIn = isAuthenticated,
                userType = userType,
                isViewModeOnly = loadedFromNeta))
        }
        else { throw Exception(
            "Error: Cac Draft does not have a virtualPaperProduct or Neta at this point") }
    }

    /**
     * The gift fields are read from the draft before the asynchronous load, so the completion uses
     * the values captured at call time.
     */
    private fun loadFromNeta(
        ecardCurrentDraft: EcardDraft,
        isAuthenticated: Boolean,
        userType: UserType?) {

        // Gift details are taken before the product is loaded
        val thumbUrl = ecardCurrentDraft.personalizations.giftDraft?.imageUrl
        // The claim code is passed to the state as giftRedeemUrl.
        val partnerClaimCode = ecardCurrentDraft.personalizations.giftDraft?.partnerClaimCode
        val giftDescription = ecardCurrentDraft.personalizations.giftDraft?.description

        // netaCac is turned into a string, URL-decoded as UTF-8 and stripped of one pair of
        // enclosing double quotes, e.g. %22abc%22 decodes to "abc" and then becomes abc; a quote
        // on only one side is kept.
        VirtualPaperProduct.loadFromNETA(
            netaEncoded = URLDecoder.decode(ecardCurrentDraft.personalizations.netaCac.toString(), "UTF-8")
                .removeSurrounding("\""),
            completion = {
                loadedFromNeta = true
                cacProduct = it
                update(
                    ContentLoaded(
                        product = ecardCurrentDraft.productInfo,
                        virtualPaperProduct = it,
                        isLoggedIn = isAuthenticated,
                        userType = userType,
                        isViewModeOnly = loadedFromNeta,
                        giftImageUrl = thumbUrl,
                        giftRedeemUrl = partnerClaimCode,
                        giftDesc = giftDescription)) })
    }

    /**
     * Emits the navigation state and then resets to Idle, so the one-shot state does not stay as
     * the current value.
     */
    private fun handlePersonalizeClicked() {
        update(GoToPersonalize)
        update(Idle)

        if (isAuthenticatedUseCase.isAuthenticated() && getUserUseCase.getUser().type != UserType.SUBSCRIBER) {
            getUserUseCase.getUser().type
        }
    }

    /**
     * Same navigate-then-Idle pattern as the other navigation handlers.
     */
    private fun handleSignInClicked() {
        update(GoToSignIn)
        update(Idle)
    }

    /**
     * Authenticated REGISTERED users go to subscribe with the draft's product info, authenticated
     * users of any other type get no state change, and signed-out users go to create an account.
     */
    private fun handleJoinClicked() {
        if (isAuthenticatedUseCase.isAuthenticated()) {
            if (getUserUseCase.getUser().type == UserType.REGISTERED) {
                val productInfo = getEcardDraftUseCase().productInfo
                update(GoToSubscribe(productInfo = productInfo))
                update(Idle)
            }
        }
        else {
            update(GoToCreateAccount)
            update(Idle)
        }
    }

    /**
     * Same navigate-then-Idle pattern as the other navigation handlers.
     */
    private fun handleBackClicked() {
        update(GoBack)
        update(Idle)
    }

    /**
     * Prefers the product shown by Start over the draft's product, casts its inside ambient audio
     * to AudioTrack and shows that track's credits.
     */
    private fun handleMusicInfoClicked() {
        val ecardCurrentDraft = getEcardDraftUseCase()
        val audioTrack = (cacProduct ?: ecardCurrentDraft.virtualPaperProduct)!!.card.insideAmbientAudio as AudioTrack
        update(ShowMusicInfoModal(audioTrack.credits))
    }

    /**
     * The local copy is used when localUrl is non-null; otherwise the remote url is used.
     */
    private fun handlePlayVideoClicked(video: Video) {
        // local video first
        val uri = Uri.parse(video.localUrl ?: video.url)

        update(ShowVideoPlayer(uri))
    }
}
