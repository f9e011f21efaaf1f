/*
 * Signs a member in, opens My account and edits through its sub-screens in turn. Each edit saves,
 * then waits through Member.await for My account to show the new value. Restore purchases must
 * report none found. The email edit first fails locally on a mismatched confirmation, then at the
 * server on an address owned by an account made with Member.signUp, then succeeds, after which
 * Backend signs in the new address but not the old one. The birthday edit and the subscribe button
 * come last.
 */
package com.belraro.ecards.view.my_account

import android.view.View
import android.widget.EditText
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.custom_views.MonthDayYearPicker
import com.belraro.ecards.view.more.Member
import com.belraro.ecards.view.my_account.edit_birthday.EditBirthdayFragment
import com.belraro.ecards.view.my_account.edit_email.EditEmailFragment
import com.belraro.ecards.view.my_account.edit_name.EditNameFragment
import com.belraro.ecards.view.subscribe.SubscribeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * My account shows the member and a free membership, restore finds nothing with the billing stand-in unpaid;
 * a new name, email (typed twice alike; one of another account refused with the server's message) and birthday are saved at the stand-in and show in my account on return;
 * a free member's subscribe button opens the subscribe screen.
 */
@RunWith(RobolectricTestRunner::class)
class MyAccountTest {

    @After
    fun stop() = Backend.stop()

    @Test
    fun editsShowInMyAccount() {
        val main = AppHarness.start()
        Member.tap(Member.signIn(main, "anna@cards.example"), main.getString(R.string.more_my_account))
        // Waiting for both the name and the email means the user has loaded.
        var account = Member.await<MyAccountFragment>(main, "Anna Smith", "anna@cards.example")
        // the membership info comes after the user
        assertTrue(AppHarness.runUntil { AppHarness.texts(account.requireView()).any { it.startsWith(main.getString(R.string.my_account_free_member)) } })
        // With nothing bought, restore must report that there is nothing to restore.
        account.requireView().findViewById<View>(R.id.restore_purchases_button).performClick()
        // The toast comes after the restore call returns, so the test waits until one exists.
        AppHarness.runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(main.getString(R.string.my_account_restore_none), ShadowToast.getTextOfLatestToast())

        account.requireView().findViewById<View>(R.id.edit_name_button).performClick()
        Member.await<EditNameFragment>(main).requireView().run {
            findViewById<EditText>(R.id.first_name_edit_text).setText("Bea")
            findViewById<EditText>(R.id.last_name_edit_text).setText("Brown")
            findViewById<View>(R.id.save_button).performClick()
        }
        // The wait holds until the new full name shows, so reaching it proves both the save and
        // the reload.
        account = Member.await<MyAccountFragment>(main, "Bea Brown")

        account.requireView().findViewById<View>(R.id.edit_email_button).performClick()
        val edit = Member.await<EditEmailFragment>(main).requireView()
        edit.findViewById<EditText>(R.id.email_edit_text).setText("bea@cards.example")
        // The confirmation differs from the address, so the local check stops the save; the assert
        // below needs no wait.
        edit.findViewById<EditText>(R.id.confirm_email_edit_text).setText("bea@cards.exampel")
        edit.findViewById<View>(R.id.save_button).performClick()
        assertTrue(main.getString(R.string.emails_dont_match) in AppHarness.texts(edit))
        // Makes a second account, so the next address belongs to someone else.
        Member.signUp("carl@cards.example")
        edit.findViewById<EditText>(R.id.email_edit_text).setText("carl@cards.example")
        edit.findViewById<EditText>(R.id.confirm_email_edit_text).setText("carl@cards.example")
        edit.findViewById<View>(R.id.save_button).performClick()
        // This message comes from the server, so the test waits for it.
        AppHarness.runUntil { "An account already exists for carl@cards.example" in AppHarness.texts(edit) }
        assertTrue("An account already exists for carl@cards.example" in AppHarness.texts(edit))
        edit.findViewById<EditText>(R.id.email_edit_text).setText("bea@cards.example")
        edit.findViewById<EditText>(R.id.confirm_email_edit_text).setText("bea@cards.example")
        edit.findViewById<View>(R.id.save_button).performClick()
        account = Member.await<MyAccountFragment>(main, "bea@cards.example")
        // These checks go straight to Backend: the login moved to the new address and the old one
        // no longer works.
        assertTrue(Member.canSignIn("bea@cards.example"))
        assertFalse(Member.canSignIn("anna@cards.example"))

        account.requireView().findViewById<View>(R.id.edit_birthday_button).performClick()
        Member.await<EditBirthdayFragment>(main).requireView().run {
            // Day 9 and month 3 come back as "March 9" below, with null passed as the third
            // argument.
            findViewById<MonthDayYearPicker>(R.id.birthday_picker).setDate(9, 3, null)
            findViewById<View>(R.id.save_button).performClick()
        }
        account = Member.await<MyAccountFragment>(main, "March 9")
        // The name and email are still shown after the birthday save, so the earlier edits were
        // kept.
        assertTrue(AppHarness.texts(account.requireView()).containsAll(listOf("Bea Brown", "bea@cards.example")))

        // The member is still free, so this button must open the subscribe screen.
        account.requireView().findViewById<View>(R.id.subscribe_button).performClick()
        Member.await<SubscribeFragment>(main)
    }
}
