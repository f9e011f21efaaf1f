/*
 * A single long test follows one scheduled card from start to finish. A subscriber opens the
 * send-e-mail screen, picks a delivery date seven days ahead within the picker's bounds, and
 * sends; the backend stores the card with status "future". The card is then edited twice, each
 * time through ScheduledEcardsFragment, CardPersonalizeFragment and SendEmailFragment. Because
 * SendHarness.ecards().single() is checked after each edit, the edits must update the one record
 * rather than add cards. Finally the card is cancelled through a confirmation dialog, and both the
 * backend and the list must be empty.
 */
package com.belraro.ecards.view.scheduled_ecards

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import android.widget.EditText
import com.belraro.ecards.view.custom_views.DatePickerFragment
import com.belraro.ecards.view.personalize.CardPersonalizeFragment
import com.belraro.ecards.view.send_email.SendEmailFragment
import com.belraro.ecards.view.send_confirmation.SendConfirmationFragment
import com.belraro.ecards.view.share_options.SendHarness
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Scheduled e-cards (view, edit, cancel), reached by a subscriber's e-mail send with a later delivery date. */
@RunWith(RobolectricTestRunner::class)
class ScheduledEcardsTest {
    @After fun stop() = Backend.stop()

    @Test
    fun subscriberSchedulesACardWhichIsListedEditedAndCancelled() {
        val main = AppHarness.start()
        SendHarness.signIn(main, subscriber = true)
        val send = SendHarness.openSendEmail(main)
        val v = send.requireView()
        // The date button must be visible on the send screen for this signed-in subscriber.
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.date_image_view).visibility)
        v.findViewById<View>(R.id.date_image_view).performClick()
        // The date picker is a child fragment of the send screen. This wait is not asserted, but
        // single() below fails if no picker appeared.
        AppHarness.runUntil(5_000) { send.childFragmentManager.fragments.any { it is DatePickerFragment } }
        val picker = (send.childFragmentManager.fragments.single { it is DatePickerFragment } as DatePickerFragment).dialog!!
        // the delivery date is from tomorrow to a year from now
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // The bounds are compared as doubles with a 60 000 ms tolerance, because the dialog's and
        // this test's Calendars are built at slightly different moments.
        assertEquals(tomorrow.timeInMillis.toDouble(), picker.datePicker.minDate.toDouble(), 60_000.0)
        assertEquals(Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.timeInMillis.toDouble(), picker.datePicker.maxDate.toDouble(), 60_000.0)
        val later = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7) }
        // updateDate takes Calendar's month field unchanged; both count months from 0.
        picker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The condition is never true, so this runs the full 2 000 ms and lets queued work finish
        // after the date is set.
        AppHarness.runUntil(2_000) { false }

        SendHarness.recipient(send, "Ben", "ben@example.com")
        v.findViewById<View>(R.id.ecard_only_button).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is SendConfirmationFragment })
        // Exactly one card exists, and it is scheduled, not sent.
        assertEquals("future", SendHarness.ecards().single().get("_status").asString)

        // edit: the card's message again, then its e-mail screen with the recipient it has, sent as an update
        var list = AppHarness.open<ScheduledEcardsFragment>(main, R.id.scheduledEcardsFragment)
        SendHarness.row(list.requireView().findViewById(R.id.ecards_recycler_view), 0).findViewById<View>(R.id.edit_button).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is CardPersonalizeFragment })
        AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.send_button).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is SendEmailFragment })
        val edit = AppHarness.screen(main) as SendEmailFragment
        val recipient = SendHarness.row(edit.requireView().findViewById(R.id.recipient_list_recycler_view), 0)
        // The edit screen opens already filled with the card's current recipient.
        assertEquals("ben@example.com", recipient.findViewById<EditText>(R.id.email_edit_text).text.toString())
        SendHarness.recipient(edit, "Benjamin", "ben@example.com")
        edit.requireView().findViewById<View>(R.id.ecard_only_button).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is SendConfirmationFragment })
        // Still one card, still "future", now with the new recipient name.
        assertEquals(listOf("future", "Benjamin"), listOf("_status", "_to_name").map { SendHarness.ecards().single().get(it).asString })

        // a second edit that adds Carl and removes Benjamin sends the card to Carl instead
        list = AppHarness.open<ScheduledEcardsFragment>(main, R.id.scheduledEcardsFragment)
        SendHarness.row(list.requireView().findViewById(R.id.ecards_recycler_view), 0).findViewById<View>(R.id.edit_button).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is CardPersonalizeFragment })
        AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.send_button).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is SendEmailFragment })
        val again = AppHarness.screen(main) as SendEmailFragment
        again.requireView().findViewById<View>(R.id.add_recipients_btn).performClick()
        // The new row is at position 1 because the existing recipient still sits at 0.
        SendHarness.recipient(again, "Carl", "carl@example.com", pos = 1)
        // Carl is added before the first row is removed, so the recipient list never becomes
        // empty.
        SendHarness.row(again.requireView().findViewById(R.id.recipient_list_recycler_view), 0).findViewById<View>(R.id.remove_btn).performClick()
        again.requireView().findViewById<View>(R.id.ecard_only_button).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is SendConfirmationFragment })
        assertEquals(listOf("Carl", "carl@example.com"), listOf("_to_name", "_to_email").map { SendHarness.ecards().single().get(it).asString })

        list = AppHarness.open<ScheduledEcardsFragment>(main, R.id.scheduledEcardsFragment)
        val row = SendHarness.row(list.requireView().findViewById(R.id.ecards_recycler_view), 0)
        // The row shows the card's product name.
        assertTrue(AppHarness.texts(row).toString(), AppHarness.texts(row).contains("Birthday Balloons"))
        row.findViewById<View>(R.id.cancel_button).performClick()
        AppHarness.runUntil(2_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Both the row and the dialog use the cancel_button id; this click is the dialog's, which
        // confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel_button).performClick()
        assertTrue(AppHarness.runUntil { SendHarness.ecards().isEmpty() })
        val rv = list.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ecards_recycler_view)
        // The list's adapter must also empty, not just the backend.
        assertTrue(AppHarness.runUntil(5_000) { rv.adapter!!.itemCount == 0 })
    }
}
