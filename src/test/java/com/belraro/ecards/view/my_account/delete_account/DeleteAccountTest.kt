/*
 * Drives account deletion end to end through the app: a signed-in member opens My Account, taps
 * delete, and types a confirmation email on the delete screen. A wrong email must leave the member
 * on that screen with the mismatch message, and the account must still be able to sign in. The
 * account's own email, typed with a different capital letter, must delete the account and log the
 * member out. The test checks deletion through Member.canSignIn against the backend, not only
 * through the screens.
 */
package com.belraro.ecards.view.my_account.delete_account

import android.view.View
import android.widget.EditText
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.more.Member
import com.belraro.ecards.view.more.MoreFragment
import com.belraro.ecards.view.my_account.MyAccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A mistyped email blocks the delete; the account's own email (in any case) deletes it at the stand-in and logs out. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    /**
     * JUnit runs this after every test, whether the test passed or failed, so the backend never
     * outlives a test.
     */
    @After
    fun stop() = Backend.stop()

    @Test
    fun mistypedEmailBlocksDeleteAndTheRightOneDeletes() {
        val main = AppHarness.start()
        // Signs in, then taps the More menu's My Account entry by its shown text.
        Member.tap(Member.signIn(main, "anna@cards.example"), main.getString(R.string.more_my_account))
        // Waits until My Account shows for this email before its delete button is tapped.
        Member.await<MyAccountFragment>(main, "anna@cards.example").requireView()
            .findViewById<View>(R.id.delete_account_button).performClick()

        val delete = Member.await<DeleteAccountFragment>(main).requireView()
        // Differs from the account's email by one missing letter.
        delete.findViewById<EditText>(R.id.email_edit_text).setText("ana@cards.example")
        delete.findViewById<View>(R.id.delete_button).performClick()
        // The condition never holds, so the app simply runs for the full 1000 ms before the
        // asserts.
        AppHarness.runUntil(1_000) { false }
        assertTrue(main.getString(R.string.email_mismatch) in AppHarness.texts(delete))
        assertTrue(AppHarness.screen(main) is DeleteAccountFragment)
        // The account still exists at the backend.
        assertTrue(Member.canSignIn("anna@cards.example"))

        // Differs from the account's email only in the case of its first letter, and it must still
        // be accepted.
        delete.findViewById<EditText>(R.id.email_edit_text).setText("Anna@cards.example")
        delete.findViewById<View>(R.id.delete_button).performClick()
        // Once deleted and logged out, More shows Sign in again, and its first menu row is Join
        // now.
        val more = Member.await<MoreFragment>(main, main.getString(R.string.sign_in))
        assertEquals(main.getString(R.string.label_join_now), Member.menu(more).first())
        assertFalse(Member.canSignIn("anna@cards.example"))
    }
}
