/*
 * Builds CardDetailsCacViewModel from a CacApp's draft getter, user repository and event
 * reporting, and records every emitted state. It then checks Start and a guest's JoinClicked.
 * CacApp.await polls until its block returns a non-null value and yields that value.
 */
package com.belraro.ecards.view.card_details_cac

import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.IsAuthenticatedUseCase
import backend.Backend
import com.belraro.ecards.view.personalize_cac.CacApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The details show the draft's CAC product with its music; a guest's Join goes to account creation. */
@RunWith(RobolectricTestRunner::class)
class CardDetailsCacViewModelTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun guestSeesTheProductAndJoinGoesToCreateAccount() {
        val app = CacApp()
        // The draft must exist before Start, since the view model loads its product through
        // app.getDraft.
        val draft = app.createDraft()
        val viewModel = CardDetailsCacViewModel(app.getDraft, IsAuthenticatedUseCase(app.userRepo),
            GetUserUseCase(app.userRepo), app.eventReporting)
        val states = mutableListOf<CardDetailsCacState>()
        viewModel.state.observeForever { states += it }

        viewModel.takeAction(CardDetailsCacAction.Start)
        // The first ContentLoaded state, waited for because the load answers asynchronously.
        val content = CacApp.await { states.filterIsInstance<CardDetailsCacState.ContentLoaded>().firstOrNull() }
        viewModel.takeAction(CardDetailsCacAction.JoinClicked)
        // Waits until the last recorded state is Idle. GoToCreateAccount is then looked for
        // anywhere in the list, not as the last state.
        CacApp.await { states.lastOrNull() as? CardDetailsCacState.Idle }

        // Checks identity: the content holds the very product object the draft holds, not a copy.
        assertSame(draft.virtualPaperProduct, content.virtualPaperProduct)
        assertEquals(CacApp.CAC_ID, content.product.id)
        assertFalse(content.isLoggedIn || content.isViewModeOnly)
        // Two audio tracks are expected on the CAC card.
        assertEquals(2, content.virtualPaperProduct!!.card.availableAudio.size)
        assertTrue(states.any { it is CardDetailsCacState.GoToCreateAccount })
    }
}
