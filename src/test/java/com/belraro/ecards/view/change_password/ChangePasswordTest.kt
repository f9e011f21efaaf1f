/*
 * Registers a member, signs in, and opens Change password from the More screen by its label. The
 * form is then submitted twice. The first time it carries a wrong current password, and the test
 * checks that the error text is shown and the backend's stored password is unchanged. The second
 * time only the current password is corrected, and the test expects the success screen and the new
 * password saved at the backend.
 */
package com.belraro.ecards.view.change_password

import android.view.View
import android.widget.TextView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.change_successful.ChangeSuccessfulFragment
import com.belraro.ecards.view.login.Members
import com.belraro.ecards.view.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** More -> Change password re-checks the old password at the backend before the new one is saved. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun wrongOldPasswordFailsAndTheRightOneChangesIt() {
        val main = AppHarness.start()
        // Registration happens at the backend directly, so sign-in below has an account to use.
        AppHarness.register("anna@cards.example", "Secret123")
        Members.signIn(main, "anna@cards.example", "Secret123")
        val more = AppHarness.open<MoreFragment>(main, R.id.moreFragment).requireView()
        // Waits for the entry's label, since More's items appear after the screen opens.
        AppHarness.runUntil(3_000) { "Change password" in AppHarness.texts(more) }
        Members.click(more, "Change password")
        AppHarness.runUntil(3_000) { AppHarness.screen(main) is ChangePasswordFragment }
        val form = AppHarness.screen(main)!!.requireView()
        val info = form.findViewById<TextView>(R.id.info_text_view)

        Members.type(form, R.id.current_password_edit_text, "Wrong123")
        Members.type(form, R.id.new_password_edit_text, "Better456")
        Members.type(form, R.id.confirm_password_edit_text, "Better456")
        form.findViewById<View>(R.id.save_changes_button).performClick()
        AppHarness.runUntil { info.isShown }
        assertEquals(main.getString(R.string.change_password_incorrect), info.text.toString())
        // Reads the backend's record for the user: the "_password" field must still hold the old
        // value after the refused change.
        assertEquals("Secret123", Members.backendUser("anna@cards.example")!!.get("_password").asString)

        // Only the current password is retyped. The new and confirm fields keep the values from
        // the first attempt.
        Members.type(form, R.id.current_password_edit_text, "Secret123")
        form.findViewById<View>(R.id.save_changes_button).performClick()
        AppHarness.runUntil { AppHarness.screen(main) is ChangeSuccessfulFragment }
        // The message argument lists the form's texts, shown only if the assertion fails.
        assertTrue(AppHarness.texts(form).toString(), AppHarness.screen(main) is ChangeSuccessfulFragment)
        assertEquals("Better456", Members.backendUser("anna@cards.example")!!.get("_password").asString)
    }
}
