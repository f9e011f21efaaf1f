/*
 * Opens the subscribe screen for a registered member with no store offerings and expects the
 * no-offers text, then the nothing-to-restore text after restore. It then offers one monthly
 * package through Purchases.testOfferings, reopens the screen and taps join. The refusal's text
 * must show, the screen must stay open and the member must still be registered in Backend.
 */
package com.belraro.ecards.view.subscribe

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.login.Members
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.GooglePurchasingData
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.ProductType
import com.revenuecat.purchases.models.StoreProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The paywall screen; the billing stand-in sells nothing, and a store purchase the backend can't verify changes nothing. */
@RunWith(RobolectricTestRunner::class)
class SubscribeTest {
    @After
    fun stop() {
        Purchases.testOfferings = Offerings(null)
        Backend.stop()
    }

    @Test
    fun unpaidShowsNoPurchaseAndARefusedReceiptLeavesTheUserRegistered() {
        val main = AppHarness.start()
        AppHarness.register("anna@cards.example", "Secret123")
        Members.signIn(main, "anna@cards.example", "Secret123")
        // The info text fills asynchronously, so each check below first waits for it; the product
        // argument is null here.
        var screen = AppHarness.open<SubscribeFragment>(main, R.id.subscribeFragment, bundleOf("product" to null)).requireView()
        var info = screen.findViewById<TextView>(R.id.info_text_view)
        AppHarness.runUntil(3_000) { info.text.isNotEmpty() }
        assertEquals(main.getString(R.string.subscribe_no_offers), info.text.toString())
        screen.findViewById<View>(R.id.restore_purchases_button).performClick()
        // runUntil just stops waiting after 3 seconds, so the assertEquals that follows is what
        // fails when the text never arrives.
        AppHarness.runUntil(3_000) { info.text.toString() == main.getString(R.string.subscribe_restore_nothing) }
        assertEquals(main.getString(R.string.subscribe_restore_nothing), info.text.toString())
        assertEquals("registered", Members.backendUser("anna@cards.example")!!.get("type").asString)

        // a test's own call makes the store sell and take the payment; the receipt then goes to the backend
        Purchases.testOfferings = Offerings(Offering(listOf(Package(StoreProduct("premium_monthly", "Monthly",
            ProductType.SUBS, Price("$4.99", 4_990_000, "USD"), GooglePurchasingData.Subscription("token"))))))
        screen.findViewById<View>(R.id.back_image_view).performClick()
        AppHarness.runUntil(3_000) { AppHarness.screen(main) !is SubscribeFragment }
        // Reopening builds a new fragment and view after the offerings changed, so info has to be
        // looked up again in the new view.
        screen = AppHarness.open<SubscribeFragment>(main, R.id.subscribeFragment, bundleOf("product" to null)).requireView()
        info = screen.findViewById(R.id.info_text_view)
        AppHarness.runUntil(3_000) { "Monthly" in AppHarness.texts(screen).joinToString() }
        screen.findViewById<View>(R.id.join_today_button).performClick()
        AppHarness.runUntil { info.text.isNotEmpty() }
        // the backend stand-in refuses the receipt with 400; the app shows the status text of the refusal
        assertEquals("Bad Request", info.text.toString())
        assertTrue(AppHarness.screen(main) is SubscribeFragment)
        // Backend's purchases route checks the token's owner and then always throws a 400, so the
        // receipt never changes the user's type.
        assertEquals("registered", Members.backendUser("anna@cards.example")!!.get("type").asString)
    }
}
