/*
 * Runs the AI message sheet through the whole app. A subscriber signs in, opens personalization
 * for a card and taps the AI button. An age out of range must show its error, and a valid age must
 * close the sheet and fill the card's message with the typed activity and age.
 */
package com.belraro.ecards.view.ai_message

import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.card_details.CardDetailsTest.Companion.signIn
import com.belraro.ecards.view.personalize.CardPersonalizeFragment
import com.belraro.ecards.view.personalize.CardPersonalizeTest.Companion.personalize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A subscriber's AI message sheet from the card's message; its age rule; the result fills the message. */
@RunWith(RobolectricTestRunner::class)
class AiMessageTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun anInvalidAgeShowsItsErrorAndAValidOneFillsTheMessage() {
        val main = AppHarness.start()
        signIn(main, "dan@cards.example", subscriber = true)
        // personalize returns the personalization fragment, and its AI button opens the sheet.
        personalize(main, "Birthday Balloons").requireView().findViewById<View>(R.id.open_ai_button).performClick()
        AppHarness.runUntil { AppHarness.screen(main) is AiMessageFragment }
        val sheet = AppHarness.screen(main)!!.requireView()
        assertTrue(sheet.findViewById<View>(R.id.tone_selection).isShown)

        sheet.findViewById<EditText>(R.id.activity_input).setText("hiking")
        sheet.findViewById<EditText>(R.id.occasion_input).setText("Birthday")
        // 500 is above 120, the highest age AiMessageAgeValidator accepts.
        sheet.findViewById<EditText>(R.id.age_input).setText("500")
        sheet.findViewById<View>(R.id.generate_message_button).performClick()
        val error = sheet.findViewById<TextView>(R.id.age_error)
        // The error is waited for rather than read at once, because it appears only after the
        // click has been handled on the looper.
        AppHarness.runUntil { error.isShown }
        assertEquals(AppHarness.app.getString(R.string.ai_age_error), error.text.toString())

        sheet.findViewById<EditText>(R.id.age_input).setText("30")
        Thread.sleep(700) // the button ignores a second tap within 600 ms
        sheet.findViewById<View>(R.id.generate_message_button).performClick()
        // A valid request closes the sheet, which brings back the personalization screen.
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is CardPersonalizeFragment })
        val message = AppHarness.screen(main)!!.requireView().findViewById<EditText>(R.id.message)
        AppHarness.runUntil { "hiking" in message.text }
        // The first argument is the failure message, so a failure prints the text that was
        // actually filled in.
        assertTrue(message.text.toString(), "hiking" in message.text && "30" in message.text)
    }
}
