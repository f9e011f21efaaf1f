/*
 * Two tests run against Backend through SendHarness. In each, the user signs in, a second member
 * is registered, and that member sends a card to SendHarness.EMAIL. The test then opens
 * ReceivedEcardsFragment and taps the first row's view button. The first test checks the
 * WebFragment URL: the base URL without "api/", then "pickup/", then the card's _sender_token. The
 * second test posts the send directly to the outbox with a NETA personalization and a gift, pays
 * the gift checkout, and follows the gift image to the redeem page.
 */
package com.belraro.ecards.view.received_ecards

import android.view.View
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.share_options.SendHarness
import com.belraro.ecards.view.web_fragment.WebFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.net.URL
import java.net.URLEncoder
import org.robolectric.RobolectricTestRunner

/** Received e-cards: a card another member sent is listed and opens at its pickup page. */
@RunWith(RobolectricTestRunner::class)
class ReceivedEcardsTest {
    @After fun stop() = Backend.stop()

    @Test
    fun receivedCardIsListedAndOpens() {
        val main = AppHarness.start()
        SendHarness.signIn(main)
        SendHarness.register("ben@example.com", "Ben")
        SendHarness.sendElsewhere("ben@example.com", SendHarness.EMAIL)
        // single() requires exactly one card on the backend before the list is opened.
        val card = SendHarness.ecards().single()

        val list = AppHarness.open<ReceivedEcardsFragment>(main, R.id.receivedEcardsFragment)
        val row = SendHarness.row(list.requireView().findViewById(R.id.ecards_recycler_view), 0)
        // On failure, the message lists the row's texts.
        assertTrue(AppHarness.texts(row).toString(), AppHarness.texts(row).any { "Ben" in it })
        row.findViewById<View>(R.id.view_button).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is WebFragment })
        // viewed with the sender token, so that viewing doesn't count as the pickup
        assertEquals(Backend.baseUrl().removeSuffix("api/") + "pickup/" + card.get("_sender_token").asString,
            AppHarness.screen(main)!!.requireArguments().getString("webUrl"))
    }

    @Test
    fun theGiftOfAReceivedCreateACardOpensItsRedeemPage() {
        val main = AppHarness.start()
        SendHarness.signIn(main)
        SendHarness.register("ben@example.com", "Ben")
        // Ben sends a Create-a-Card with a gift card elsewhere and pays its checkout
        val ben = SendHarness.post("simple/oauth", "username" to "ben@example.com", "password" to "Secret123")
        val page = Backend.baseUrl().removeSuffix("api/") + "assets/img/p2001.png"
        // Both NETA images point at the same page asset.
        val neta = """{"template":"bifoldportrait","images":["$page","$page"]}"""
        // NETA is URL-encoded before it goes inside the personalizations JSON string, so its own
        // quotes cannot end that string early.
        val sent = SendHarness.post("v2/simple/user/${ben.get("user_id").asLong}/outbox", "oauth_token" to ben.get("access_token").asString,
            "product_number" to "2001", "recipients" to """[{"Anna":"mailto:${SendHarness.EMAIL}"}]""", "sender" to """{"Ben":"mailto:ben@example.com"}""",
            "personalizations" to """{"NETA":"${URLEncoder.encode(neta, "UTF-8")}","gift":{"description":"A gift for you"}}""")
        // Fetching the gift-checkout link with pay=1 pays it; the response body is ignored.
        URL(sent.getAsJsonObject("rels").get("gift-checkout").asString + "?pay=1").readText()

        val list = AppHarness.open<ReceivedEcardsFragment>(main, R.id.receivedEcardsFragment)
        SendHarness.row(list.requireView().findViewById(R.id.ecards_recycler_view), 0).findViewById<View>(R.id.view_button).performClick()
        // Waits until the gift image is actually shown on the opened card's screen.
        assertTrue(AppHarness.runUntil { AppHarness.screen(main)?.view?.findViewById<View>(R.id.gift_card_image)?.isShown == true })
        AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.gift_card_image).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is WebFragment })
        val redeem = AppHarness.screen(main)!!.requireArguments().getString("webUrl")!!
        // The redeem URL is built from the card's _id, not from its sender token.
        assertEquals(Backend.baseUrl().removeSuffix("api/") + "gift/redeem/" + SendHarness.ecards().single().get("_id").asString, redeem)
        // The redeem page itself is fetched to check that it serves the redeem text.
        assertTrue(URL(redeem).readText().contains("Redeem your gift card"))
    }
}
