/*
 * Drives CardDetailsViewModel under Robolectric with real use cases, all built over one AppRepos
 * instance. An observer is attached when the view model is made, so `states` records every state
 * it emits. App settings are fetched in init, before each test body, so the view model and the
 * assertions read the same settings. The first test checks where Join leads on a paid draft,
 * before and after sign-up. The second wires a TalkieBridge and its WebView controller, fires the
 * page's send-ready from its own thread, and expects the customization id in the draft and a move
 * to sharing.
 */
package com.belraro.ecards.view.card_details

import agi.appbase.domain.model.UserType
import agi.appbase.domain.use_case.GetAppSettingsUseCase
import agi.appbase.domain.use_case.GetEcardDraftUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.IsAuthenticatedUseCase
import agi.appbase.domain.use_case.LoadUserAccountInfoUseCase
import android.webkit.WebView
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.renlavan.talkies.AppInterface
import com.renlavan.talkies.TalkieCapabilities
import com.renlavan.talkies.TalkieWebViewDelegate
import com.renlavan.model.TalkieImpl

/** Card details and Talkie send-ready, through the view model and the real repositories. */
@RunWith(RobolectricTestRunner::class)
class CardDetailsViewModelTest {
    private val repos = AppRepos()
    /**
     * Only ever appended to. Tests read last() for the current content, and use contains or any
     * for navigation states, because later emissions can follow those.
     */
    private val states = mutableListOf<CardDetailsState>()
    private val viewModel = CardDetailsViewModel(
        IsAuthenticatedUseCase(repos.users), GetUserUseCase(repos.users), GetEcardDraftUseCase(repos.ecards), repos.env,
        repos.events, repos.resources,
        LoadUserAccountInfoUseCase(repos.users), GetAppSettingsUseCase(repos.products)
    ).also { vm -> vm.state.observeForever { states += it } }

    init {
        // The fetch happens here rather than inside a test, so getAppSettings() in the first test
        // reads the settings this call loaded.
        repos.call { repos.products.fetchAppSettings(it) }
    }

    @After
    fun stop() = Backend.stop()

    @Test
    fun guestIsSentToCreateAccountAndRegisteredUserToSubscribe() {
        // free = false makes a paid draft, the case where Join has to route the user somewhere.
        repos.draft(free = false)
        viewModel.takeAction(CardDetailsAction.Start)
        val guest = states.last() as CardDetailsState.Content
        assertFalse(guest.isAuthenticated)
        assertFalse(guest.displayAiMessageFields)
        viewModel.takeAction(CardDetailsAction.JoinClicked)
        assertTrue(states.contains(CardDetailsState.GoToCreateAccount))

        // After sign-up, a second Start makes the view model re-read the user, so the next Content
        // reflects a registered member.
        repos.signUp("anna@cards.example")
        viewModel.takeAction(CardDetailsAction.Start)
        val member = states.last() as CardDetailsState.Content
        assertEquals(UserType.REGISTERED, member.userType)
        // For a member, the AI message fields follow the app settings' flag instead of being
        // forced off as they are for a guest.
        assertEquals(repos.products.getAppSettings()!!.chatGpt, member.displayAiMessageFields)
        viewModel.takeAction(CardDetailsAction.JoinClicked)
        // Checked by type with any, not by equality, unlike GoToCreateAccount above.
        assertTrue(states.any { it is CardDetailsState.GoToSubscribe })
    }

    @Test
    fun talkieSendReadyFromThePageStoresTheCustomizationAndMovesOnToSharing() {
        repos.signUp("bea@cards.example")
        // Unwraps the Success; any other result fails the test here with a ClassCastException.
        val draft = repos.draft(free = true).let { (it as agi.appbase.domain.BackendResult.Success).data }
        // as TalkieDetailsFragment wires it: bridge -> controller on the WebView; the fragment, as delegate, hands send-ready on
        val webView = WebView(repos.context)
        val talkie = TalkieBridge()
        talkie.delegate = object : TalkieWebViewDelegate {
            override fun photoChanged() = Unit
            override fun previewComplete() = Unit
            override fun productLoaded(capabilities: TalkieCapabilities) = Unit
            override fun sendError(message: String) = Unit
            // Only sendReady matters to this test: the pickup URL is handed on as the
            // customization id to store.
            override fun sendReady(pickupUrl: String) = viewModel.takeAction(CardDetailsAction.StoreCustomizationId(pickupUrl))
        }
        talkie.controller = BMATalkieWebViewController(webView, talkie, Backend.previewUrl())
        talkie.load(TalkieImpl("42", "Happy birthday", null))
        // The controller registers the "app" JavaScript interface on the WebView, and the shadow
        // hands back that registered object.
        val app = shadowOf(webView).getJavascriptInterface("app") as AppInterface
        // Starting and joining a thread makes the call come off the main thread, as a page's call
        // would, and ensures it has returned before the wait below.
        Thread { app.onSendReady("cust-77") }.apply { start(); join() }

        repos.await { states.contains(CardDetailsState.GoToSendOrShare) }
        // Reads the same draft object that repos returned, so this passes only if the view model
        // writes into that instance.
        assertEquals("cust-77", draft.personalizations.talkieSelfieCustomizationId)
    }
}
