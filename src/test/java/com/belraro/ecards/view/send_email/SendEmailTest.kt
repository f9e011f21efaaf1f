/*
 * Drives the send e-mail screen for a signed-in registered member, reached through SendHarness. It
 * checks that the delivery date can't be picked and that a send without a recipient stores no
 * e-card in Backend. A blank sender name also stores nothing and shows name_required. A valid send
 * reaches SendConfirmationFragment with a card whose fields match what was typed.
 */
package com.belraro.ecards.view.send_email

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.custom_views.DatePickerFragment
import com.belraro.ecards.view.send_confirmation.SendConfirmationFragment
import com.belraro.ecards.view.share_options.SendHarness
import com.belraro.ecards.view.share_options.ShareOptionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Send by e-mail and its confirmation, and the delivery date rule for registered members. */
@RunWith(RobolectricTestRunner::class)
class SendEmailTest {
    /**
     * Backend.stop takes the HTTP server down after each test; its users and e-cards maps keep
     * their entries until Backend.start clears them.
     */
    @After fun stop() = Backend.stop()

    @Test
    fun sendWithoutRecipientOrSenderNameIsRefusedAndAGoodOneLandsInTheOutbox() {
        val main = AppHarness.start()
        SendHarness.signIn(main)
        val send = SendHarness.openSendEmail(main)
        val v = send.requireView()
        val texts = { AppHarness.texts(v) }

        // a registered member can't pick a delivery date: the card goes today
        assertEquals(View.GONE, v.findViewById<View>(R.id.date_image_view).visibility)
        v.findViewById<View>(R.id.delivery_date_text_view).performClick()
        // With a condition that never holds, runUntil spends its whole 1_000 budget, so the check
        // below sees anything the click could have opened.
        AppHarness.runUntil(1_000) { false }
        assertTrue(send.childFragmentManager.fragments.none { it is DatePickerFragment })

        // no recipient
        v.findViewById<View>(R.id.ecard_only_button).performClick()
        // The wait gives a wrongly accepted send up to 2 seconds to reach Backend; the next line
        // then requires that none did.
        AppHarness.runUntil(2_000) { SendHarness.ecards().isNotEmpty() }
        assertTrue(SendHarness.ecards().isEmpty())
        assertTrue(AppHarness.screen(main) is SendEmailFragment)

        // no sender name
        SendHarness.recipient(send, "Ben", "ben@example.com")
        // The sender name starts filled from the account, because SendHarness.register gives the
        // member first name Anna and last name Smith.
        assertEquals("Anna Smith", v.findViewById<EditText>(R.id.from_edit_text).text.toString())
        v.findViewById<EditText>(R.id.from_edit_text).setText("")
        v.findViewById<View>(R.id.ecard_only_button).performClick()
        AppHarness.runUntil(2_000) { false }
        assertTrue(SendHarness.ecards().isEmpty())
        assertTrue(texts().toString(), texts().contains(main.getString(R.string.name_required)))
        // typing hides the message; the same mistake again shows it again
        v.findViewById<EditText>(R.id.from_edit_text).setText(" ")
        assertFalse(texts().contains(main.getString(R.string.name_required)))
        // The single space hid the message yet is still blank, so this send is refused again.
        v.findViewById<View>(R.id.ecard_only_button).performClick()
        AppHarness.runUntil(2_000) { false }
        assertTrue(texts().contains(main.getString(R.string.name_required)))

        v.findViewById<EditText>(R.id.from_edit_text).setText("Anna")
        v.findViewById<View>(R.id.ecard_only_button).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is SendConfirmationFragment })
        // No delivery date is sent, so Backend's createEcard marks this mailto recipient's card
        // sent at once, with _method EMAIL.
        val sent = SendHarness.ecards().single()
        assertEquals(listOf("sent", "EMAIL", "ben@example.com", "Ben", "Anna"),
            listOf("_status", "_method", "_to_email", "_to_name", "_from_name").map { sent.get(it).asString })

        // send again: back to the ways to send
        AppHarness.screen(main)!!.requireView().findViewById<TextView>(R.id.send_again_button).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is ShareOptionsFragment })
    }
}
