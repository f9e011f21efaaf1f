/*
 * Registers an account with Backend, then opens LoginFragment and taps forgot password. It types
 * the address and submits. The test checks that the success screen names the address and that the
 * backend counted one reset request.
 */
package com.belraro.ecards.view.reset_password

import android.view.View
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.login.LoginFragment
import com.belraro.ecards.view.login.Members
import com.belraro.ecards.view.reset_password.reset_successful.ResetSuccessfulFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in's "Forgot password?" -> reset request at the backend -> the success screen names the e-mail. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun resetSendsTheRequestAndShowsTheSuccessScreen() {
        val main = AppHarness.start()
        AppHarness.register("anna@cards.example", "Secret123")
        val login = AppHarness.open<LoginFragment>(main, R.id.loginFragment).requireView()
        login.findViewById<View>(R.id.forgot_password_button).performClick()
        // Not asserted here; the check on done below fails if the form never appeared.
        AppHarness.runUntil(3_000) { AppHarness.screen(main) is ResetPasswordFragment }
        val reset = AppHarness.screen(main)!!.requireView()
        Members.type(reset, R.id.email_edit_text, "anna@cards.example")
        reset.findViewById<View>(R.id.submit_button).performClick()
        AppHarness.runUntil { AppHarness.screen(main) is ResetSuccessfulFragment }

        val done = AppHarness.screen(main)
        // The failure message lists the form's texts, which show any error that kept the form from
        // moving on.
        assertTrue(AppHarness.texts(reset).toString(), done is ResetSuccessfulFragment)
        assertTrue(AppHarness.texts(done!!.requireView()).toString(),
            AppHarness.texts(done.requireView()).any { "anna@cards.example" in it })
        // Exactly one request, so a single submit sends one reset.
        assertEquals(1, Members.backendUser("anna@cards.example")!!.get("_resetRequests").asInt)
    }
}
