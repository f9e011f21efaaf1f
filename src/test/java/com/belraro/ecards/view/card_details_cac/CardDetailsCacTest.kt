/*
 * Opens a CAC product's details as a guest through CacScreens.details, then checks which controls
 * the screen shows. It ends by checking that Back navigates to the category's product list.
 */
package com.belraro.ecards.view.card_details_cac

import android.view.View
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.personalize_cac.CacScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A CAC product tapped in the app shows its animated preview and, to a guest, Join and Sign in. */
@RunWith(RobolectricTestRunner::class)
class CardDetailsCacTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun guestSeesThePreviewWithJoinAndSignIn() {
        val (main, details) = CacScreens.details()
        val view = details.requireView()
        val preview = view.findViewById<agi.product.vpc.view.ProductContainerView>(R.id.preview_container)
        // runUntil returns whether its condition came true, so this asserts the preview container
        // received at least one child view.
        assertTrue(AppHarness.runUntil { preview.childCount > 0 })

        // Compares only the view's own visibility flag. isShown, used on the next checks, also
        // requires every ancestor to be visible.
        fun shown(id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE
        assertTrue(shown(R.id.join_button) && shown(R.id.sign_in_button))
        assertFalse(shown(R.id.personalize_button) || shown(R.id.edit_share_layout))
        assertFalse(view.findViewById<View>(R.id.edit_button).isShown || view.findViewById<View>(R.id.share_button).isShown)
        assertFalse(shown(R.id.music_control_layout)) // no music chosen yet

        // back goes to the products of the category
        view.findViewById<View>(R.id.back_button).performClick()
        // A longer wait than the default, to give the navigation transition time to finish.
        AppHarness.runUntil(5_000) { AppHarness.nav(main).currentDestination?.id == R.id.productsCacFragment }
        assertEquals(R.id.productsCacFragment, AppHarness.nav(main).currentDestination?.id)
    }
}
