package com.belraro.ecards.view.create_account

import agi.appbase.data.local.PreferencesService
import android.view.View
import android.widget.TextView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.login.Members
import com.belraro.ecards.view.subscribe.SubscribeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A malformed e-mail is refused before any request; a good one makes the account, signs in, offers membership. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {
    /**
     * JUnit runs this after each test, even a failing one, so Backend is shut down before the next
     * test starts.
     */
    @After
    fun stop() = Backend.stop()

    @Test
    fun badEmailIsRefusedAndAGoodOneSignsInAndOffersMembership() {
        val main = AppHarness.start()
        val form = AppHarness.open<CreateAccountFragment>(main, R.id.createAccountFragment).requireView()
        val error = form.findViewById<TextView>(R.id.error_text_view)
        Members.type(form, R.id.first_name_edit_text, "Anna")
        Members.type(form, R.id.last_name_edit_text, "Smith")
        Members.type(form, R.id.password_edit_text, "Secret123")
        Members.type(form, R.id.email_edit_text, "anna@cards")
        form.findViewById<View>(R.id.create_account_button).performClick()
        // The error appears after the click is handled, so runUntil polls for it within the 2_000
        // limit instead of asserting at once.
        AppHarness.runUntil(2_000) { error.isShown }
        assertEquals(main.getString(R.string.email_invalid, "anna@cards"), error.text.toString())
        // No record under the refused address shows that no account was made for it.
        assertNull(Members.backendUser("anna@cards"))

        // Only the email changes; the name and password fields keep the values typed above.
        Members.type(form, R.id.email_edit_text, "anna@cards.example")
        form.findViewById<View>(R.id.create_account_button).performClick()
        AppHarness.runUntil { AppHarness.screen(main) is SubscribeFragment }
        // The message lists the form's visible texts, so a failure shows which error, if any,
        // stopped the flow.
        assertTrue(AppHarness.texts(form).toString(), AppHarness.screen(main) is SubscribeFragment)
        assertEquals("registered", Members.backendUser("anna@cards.example")!!.get("type").asString)
        // A stored access token shows that sign-in followed the account creation; the null default
        // makes a missing key fail.
        assertNotNull(PreferencesService(AppHarness.app).securePrefs.getString("ACCESS_TOKEN", null))
    }
}
