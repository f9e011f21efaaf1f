/*
 * Checks the More menu contents through Member.menu at three points: as a guest, after
 * Member.signIn, and after logging out from My account. It ends by tapping More again and pressing
 * back, which must land on HomeFragment.
 */
package com.belraro.ecards.view.more

import android.view.View
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.home.HomeFragment
import com.belraro.ecards.view.my_account.MyAccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The More menu of a guest, of a member once signed in, and the guest's again after logging out. */
@RunWith(RobolectricTestRunner::class)
class MoreTest {

    /**
     * Shuts Backend down after each test, even a failing one.
     */
    @After
    fun stop() = Backend.stop()

    @Test
    fun guestMenuMemberMenuAndLogOut() {
        val main = AppHarness.start()
        val guest = listOf(R.string.label_join_now, R.string.sign_in, R.string.more_reminders, R.string.more_faqs,
            R.string.more_about_us, R.string.policy_privacy).map { main.getString(it) }
        // The guest list is kept so it can be compared again after log out.
        assertEquals(guest, Member.menu(Member.more(main)))

        val more = Member.signIn(main, "anna@cards.example")
        // An email member's menu adds the account, ecard and preference entries and Change
        // password, and drops Join now and Sign in.
        assertEquals(listOf(R.string.more_my_account, R.string.sent_ecards_title, R.string.scheduled_ecards_title,
            R.string.received_ecards_title, R.string.more_email_preferences, R.string.change_password_title,
            R.string.more_reminders, R.string.contacts_and_reminders_title, R.string.more_faqs, R.string.more_about_us,
            R.string.policy_privacy).map { main.getString(it) }, Member.menu(more))

        Member.tap(more, main.getString(R.string.more_my_account))
        // Waiting for the email text means the account has loaded before log out is clicked.
        Member.await<MyAccountFragment>(main, "anna@cards.example").requireView()
            .findViewById<View>(R.id.log_out_button).performClick()
        // Logging out returns to More with the guest list again.
        assertEquals(guest, Member.menu(Member.await<MoreFragment>(main)))

        // More tapped again leaves one More menu above home, so back returns home
        Member.more(main)
        main.onBackPressedDispatcher.onBackPressed()
        // The result of runUntil is asserted, so a timeout fails the test.
        assertTrue(AppHarness.runUntil(5_000) { AppHarness.screen(main) is HomeFragment })
    }
}
