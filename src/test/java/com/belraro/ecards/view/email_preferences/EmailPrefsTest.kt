/*
 * Opens Email preferences from a signed-in member's More menu, waits for the view model to reach
 * EmailPrefsLoaded, and reads the four checkboxes in the order of boxes. It then flips every box,
 * saves, expects a return to More with the saved toast, and opens the screen again. The second
 * load must show the saved pattern, which proves Backend kept the values.
 */
package com.belraro.ecards.view.email_preferences

import android.view.View
import android.widget.CheckBox
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.more.Member
import com.belraro.ecards.view.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The preferences load from the stand-in; the boxes saved come back checked when the screen opens again. */
@RunWith(RobolectricTestRunner::class)
class EmailPrefsTest {

    /**
     * Shuts Backend down after each test, even a failing one.
     */
    @After
    fun stop() = Backend.stop()

    // newsletter, a copy to the sender, no pickup notice, reply requested
    private val boxes = listOf(R.id.newsletter_checkbox, R.id.send_notifications_checkbox, R.id.pickup_notifications_checkbox, R.id.ecard_pickup_checkbox)

    /**
     * Gives the check states in the order of boxes, so the result compares directly with the lists
     * below.
     */
    private fun checked(view: View) = boxes.map { view.findViewById<CheckBox>(it).isChecked }

    /**
     * Taps the menu item, then waits for the fragment and for its loaded state; reading earlier
     * would give the layout's defaults.
     */
    private fun open(more: MoreFragment): View {
        Member.tap(more, more.getString(R.string.more_email_preferences))
        val prefs = Member.await<EmailPrefsFragment>(more.requireActivity() as MainActivity)
        AppHarness.runUntil { prefs.viewModel.state.value is EmailPrefsState.EmailPrefsLoaded }
        return prefs.requireView()
    }

    @Test
    fun savedPreferencesComeBackChecked() {
        val main = AppHarness.start()
        var prefs = open(Member.signIn(main, "anna@cards.example"))
        assertEquals(listOf(false, false, true, true), checked(prefs)) // the stand-in's new member

        // Each value is the opposite of the loaded one, so a save that changed nothing could not
        // pass the final check.
        val saved = listOf(true, true, false, false)
        boxes.zip(saved).forEach { (id, on) -> prefs.findViewById<CheckBox>(id).isChecked = on }
        prefs.findViewById<View>(R.id.save_button).performClick()
        // Saving returns to More, and that fragment is what open needs for the second visit.
        val more = Member.await<MoreFragment>(main)
        assertEquals(main.getString(R.string.email_prefs_saved), ShadowToast.getTextOfLatestToast())

        // The second visit goes through a new load, so the boxes reflect what Backend stored.
        prefs = open(more)
        assertEquals(saved, checked(prefs))
    }
}
