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
import org.robolectric.RobolectricTestRunner

/** J22 received e-cards: a card another member sent is listed and opens at its pickup page. */
@RunWith(RobolectricTestRunner::class)
class ReceivedEcardsTest {
    @After fun stop() = Backend.stop()

    @Test
    fun receivedCardIsListedAndOpens() {
        val main = AppHarness.start()
        SendHarness.signIn(main)
        SendHarness.register("ben@example.com", "Ben")
        SendHarness.sendElsewhere("ben@example.com", SendHarness.EMAIL)
        val card = SendHarness.ecards().single()

        val list = AppHarness.open<ReceivedEcardsFragment>(main, R.id.receivedEcardsFragment)
        val row = SendHarness.row(list.requireView().findViewById(R.id.ecards_recycler_view), 0)
        assertTrue(AppHarness.texts(row).toString(), AppHarness.texts(row).any { "Ben" in it })
        row.findViewById<View>(R.id.view_button).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is WebFragment })
        // viewed with the sender token, so that viewing doesn't count as the pickup
        assertEquals(Backend.baseUrl().removeSuffix("api/") + "pickup/" + card.get("_sender_token").asString,
            AppHarness.screen(main)!!.requireArguments().getString("webUrl"))
    }
}
