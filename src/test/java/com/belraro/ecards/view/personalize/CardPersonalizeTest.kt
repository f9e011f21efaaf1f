/*
 * Walks a signed-in member who is not a subscriber from a free card's details to its personalize
 * screen. There the AI message button leads to the unlock screen and then to Subscribe. Popping
 * back returns to personalize, where the typed message and the send button move the user on to the
 * share options. The companion's personalize helper reaches the details through CardDetailsTest's
 * tapProduct and waits until the Personalize button is shown before clicking it, so other tests
 * can start from the same screen.
 */
package com.belraro.ecards.view.personalize

import android.view.View
import android.widget.EditText
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.ai_message.UnlockAiFragment
import com.belraro.ecards.view.card_details.CardDetailsFragment
import com.belraro.ecards.view.card_details.CardDetailsTest.Companion.signIn
import com.belraro.ecards.view.card_details.CardDetailsTest.Companion.tapProduct
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.share_options.ShareOptionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The card's message and Continue; the AI button of a non-subscriber unlocks through Subscribe. */
@RunWith(RobolectricTestRunner::class)
class CardPersonalizeTest {
    /**
     * Stops the backend after every test.
     */
    @After
    fun stop() = Backend.stop()

    @Test
    fun aMemberWritesTheMessageAndContinuesToSharingTheAiButtonOffersSubscribe() {
        val main = AppHarness.start()
        signIn(main, "cat@cards.example")
        val view = personalize(main, "Birthday Balloons").requireView()

        // not a subscriber: the AI button offers to unlock it, and Join goes to Subscribe
        view.findViewById<View>(R.id.open_ai_button).performClick()
        // runUntil keeps the app running until the condition holds.
        AppHarness.runUntil { AppHarness.screen(main) is UnlockAiFragment }
        AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.join_button).performClick()
        AppHarness.runUntil { AppHarness.nav(main).currentDestination?.id == R.id.subscribeFragment }
        assertEquals(R.id.subscribeFragment, AppHarness.nav(main).currentDestination?.id)
        AppHarness.nav(main).popBackStack()
        AppHarness.runUntil { AppHarness.screen(main) is CardPersonalizeFragment }

        // The view is looked up again rather than reusing view, because the user has come back
        // from another screen.
        val again = AppHarness.screen(main)!!.requireView()
        again.findViewById<EditText>(R.id.message).setText("Happy birthday, Ann!")
        again.findViewById<View>(R.id.send_button).performClick() // membership checked on the backend first
        // The assert relies on runUntil returning whether its condition came true.
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is ShareOptionsFragment })
    }

    companion object {
        /** From home: the free card [title], then Personalize on its details. */
        fun personalize(main: MainActivity, title: String): CardPersonalizeFragment {
            val details = tapProduct<CardDetailsFragment>(main, title).requireView()
            val button = details.findViewById<View>(R.id.personalize_button)
            // The button is not necessarily shown as soon as the details open, so the click waits
            // until it is.
            AppHarness.runUntil { button.isShown }
            button.performClick()
            AppHarness.runUntil { AppHarness.screen(main) is CardPersonalizeFragment }
            return AppHarness.screen(main) as CardPersonalizeFragment
        }
    }
}
