package com.belraro.ecards.view.login

import android.view.View
import android.widget.TextView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.login.login_options.LoginOptionsFragment
import com.belraro.ecards.view.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J25/J26: More -> Sign in -> email; the server refuses a wrong password, the right one signs in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneTurnsMoreIntoTheMemberMenu() {
        val main = Members.start()
        Members.register("anna@cards.example", "Secret123")
        val more = AppHarness.open<MoreFragment>(main, R.id.moreFragment)
        AppHarness.runUntil(3_000) { "Sign in" in AppHarness.texts(more.requireView()) }
        Members.click(more.requireView(), "Sign in")
        AppHarness.runUntil(3_000) { AppHarness.screen(main) is LoginOptionsFragment }
        (AppHarness.screen(main) as LoginOptionsFragment).requireView().findViewById<View>(R.id.button_email_signup).performClick()
        AppHarness.runUntil(3_000) { AppHarness.screen(main) is LoginFragment }
        val login = AppHarness.screen(main)!!.requireView()
        val error = login.findViewById<TextView>(R.id.error_text_view)

        Members.type(login, R.id.email_edit_text, "anna@cards.example")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        assertEquals(main.getString(R.string.email_password_empty), error.text.toString())

        Members.type(login, R.id.password_edit_text, "Wrong123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        AppHarness.runUntil { error.isShown }
        assertEquals(main.getString(R.string.sign_in_failed), error.text.toString())
        assertTrue(AppHarness.screen(main) is LoginFragment)

        Members.type(login, R.id.password_edit_text, "Secret123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        AppHarness.runUntil { AppHarness.screen(main) is MoreFragment }
        assertSame(more, AppHarness.screen(main))
        AppHarness.runUntil(3_000) { "My account" in AppHarness.texts(more.requireView()) }
        val menu = AppHarness.texts(more.requireView())
        assertTrue(menu.toString(), "Change password" in menu)
        assertFalse(menu.toString(), "Sign in" in menu)
    }
}
