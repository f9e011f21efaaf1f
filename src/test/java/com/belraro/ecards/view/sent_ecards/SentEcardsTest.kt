/*
 * Signs in a subscriber and lists an e-card that the subscriber sent through Backend's outbox. It
 * checks that resend starts a chooser whose shared text is the card's pickup URL. It then marks
 * the account in collections and expects resend to show the my_account_collections dialog and
 * start no activity.
 */
package com.belraro.ecards.view.sent_ecards

import android.content.Intent
import android.view.View
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.share_options.SendHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sent e-cards: resend shares the pickup link, unless the membership is in collections. */
@RunWith(RobolectricTestRunner::class)
class SentEcardsTest {
    @After fun stop() = Backend.stop()

    @Test
    fun sentCardIsListedAndResentUnlessTheMembershipIsInCollections() {
        val main = AppHarness.start()
        SendHarness.signIn(main, subscriber = true)
        // sendElsewhere posts product 1001 straight to Backend's outbox, so the list holds a sent
        // card without passing through the send screens; its row is expected to show Birthday
        // Balloons.
        SendHarness.sendElsewhere(SendHarness.EMAIL, "ben@example.com")
        val sent = SendHarness.ecards().single()

        val list = AppHarness.open<SentEcardsFragment>(main, R.id.sentEcardsFragment)
        val row = SendHarness.row(list.requireView().findViewById(R.id.ecards_recycler_view), 0)
        assertTrue(AppHarness.texts(row).toString(), AppHarness.texts(row).contains("Birthday Balloons"))
        row.findViewById<View>(R.id.resend_button).performClick()
        var chooser: Intent? = null
        AppHarness.runUntil { shadowOf(main).nextStartedActivity?.also { chooser = it } != null }
        // baseUrl is the server root plus api/, and removing that suffix gives the root, so the
        // link reads root, then pickup/, then the receiver token.
        assertEquals(Backend.baseUrl().removeSuffix("api/") + "pickup/" + sent.get("_receiver_token").asString,
            chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // a subscriber whose payment is in collections can't send
        Backend.putInCollections(SendHarness.EMAIL)
        // putInCollections makes Backend's account route answer in_collections true for this
        // member.
        row.findViewById<View>(R.id.resend_button).performClick()
        AppHarness.runUntil(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(AppHarness.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(main.getString(R.string.my_account_collections)))
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
