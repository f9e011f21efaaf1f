/*
 * Walks a gift-card send: sign in, open the email send screen, add a recipient and tap add gift.
 * That must create one ecard at Backend marked unpaid and open GiftWebFragment on its checkout
 * URL. After a pause the card is pending. A direct request to that URL with pay parameters then
 * plays the buyer paying, after which the app must reach SendConfirmationFragment, the card must
 * be sent, and the merchant and price must show.
 */
package com.belraro.ecards.view.gift_card

import android.view.View
import android.webkit.WebView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.send_confirmation.SendConfirmationFragment
import com.belraro.ecards.view.share_options.SendHarness
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A card with a gift card goes out once the partner's checkout is paid. */
@RunWith(RobolectricTestRunner::class)
class GiftWebTest {
    @After fun stop() = Backend.stop()

    @Test
    fun giftCheckoutOpensAndThePaidCardIsSent() {
        val main = AppHarness.start()
        SendHarness.signIn(main)
        val send = SendHarness.openSendEmail(main)
        SendHarness.recipient(send, "Ben", "ben@example.com")
        send.requireView().findViewById<View>(R.id.add_gift_button).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is GiftWebFragment })

        val card = SendHarness.ecards().single()
        assertEquals("unpaid", card.get("_gift").asString)
        val web = AppHarness.screen(main)!!.requireView().findViewById<WebView>(R.id.web_view)
        val checkout = shadowOf(web).lastLoadedUrl
        // The checkout page sits under the site root, so "api/" is cut from the API base URL
        // before the gift path and the card id are added.
        assertEquals(Backend.baseUrl().removeSuffix("api/") + "gift/checkout/" + card.get("_id").asString, checkout)
        // A condition that never holds makes runUntil simply let the app run for the full 4_000
        // before the status is read.
        AppHarness.runUntil(4_000) { false }
        assertEquals("pending", card.get("_status").asString)

        // the buyer picks a gift card on the page and pays
        URL("$checkout?pay=1&merchant=Coffee%20House&price=50").readBytes()
        // The app only learns of the payment through its own calls to Backend, so the test waits
        // for the confirmation screen.
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is SendConfirmationFragment })
        assertEquals("sent", card.get("_status").asString)
        // Lets the app run again so the confirmation screen can fill in its texts.
        AppHarness.runUntil(2_000) { false }
        val shown = AppHarness.texts(AppHarness.screen(main)!!.requireView())
        assertTrue(shown.toString(), shown.any { "Coffee House" in it && "50" in it })
    }
}
