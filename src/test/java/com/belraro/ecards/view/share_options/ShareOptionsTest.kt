/*
 * Signs in, personalizes and sends a card, then picks the share-by-link option. It checks the
 * e-card stored in Backend and the chooser's pickup URL. Bringing the share options back to
 * RESUMED is then expected to lead to SendConfirmationFragment.
 */
package com.belraro.ecards.view.share_options

import android.content.Intent
import androidx.lifecycle.Lifecycle
import backend.Backend
import com.belraro.ecards.view.send_confirmation.SendConfirmationFragment
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Share by link, then the send confirmation. */
@RunWith(RobolectricTestRunner::class)
class ShareOptionsTest {
    @After fun stop() = Backend.stop()

    @Test
    fun sharedCardIsSentAndItsPickupUrlGoesToTheShareSheet() {
        val main = AppHarness.start()
        SendHarness.signIn(main)
        val share = SendHarness.personalizeAndSend(main)
        // Row 1 of the share list is the link option; row 0, the one openSendEmail taps, is Send
        // by e-mail.
        SendHarness.row(share.requireView().findViewById(R.id.main_list_recycler_view), 1).performClick()

        var chooser: Intent? = null
        AppHarness.runUntil { shadowOf(main).nextStartedActivity?.also { chooser = it } != null }
        val sent = SendHarness.ecards().single()
        // Backend's createEcard leaves a COPY card pending, so a status of sent means the app also
        // made the send_status update.
        assertEquals("sent", sent.get("_status").asString)
        assertEquals("COPY", sent.get("_method").asString)
        assertEquals(1001L, sent.get("_product").asLong)
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        assertEquals(Backend.baseUrl().removeSuffix("api/") + "pickup/" + sent.get("_receiver_token").asString,
            chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // back from the share sheet: the send confirmation
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED))
            // Raising the fragment's max lifecycle to STARTED and then RESUMED, one commit each,
            // plays its return from the share sheet.
            share.parentFragmentManager.beginTransaction().setMaxLifecycle(share, state).commitNow()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is SendConfirmationFragment })
    }
}
