/*
 * Runs the app through AppHarness against Backend and checks where product taps lead and when the
 * FREE badge shows. Each test starts the app fresh, moves through tabs and lists with Browse, and
 * waits with runUntil for the fragment class it expects; Backend is stopped after each test. The
 * Create-a-Card screens open as a grid without titles, so the tests switch to the list with the
 * list/grid button before finding a product by its title.
 */
package com.belraro.ecards.view.products_cac

import android.view.View
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.Browse
import com.belraro.ecards.view.card_details.CardDetailsFragment
import com.belraro.ecards.view.card_details_cac.CardDetailsCacFragment
import com.belraro.ecards.view.products.ProductsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product tap routes by content type, a Create-a-Card product to CAC details and a regular one to card details. */
@RunWith(RobolectricTestRunner::class)
class ProductsTest {

    @After
    fun stop() = Backend.stop()

    @Test
    fun aCacProductOpensCacDetailsAndARegularOneCardDetails() {
        val main = AppHarness.start()
        // On the Create a Card tab, tapping a category leads to the CAC products screen.
        Browse.tab(main, R.id.createACardFragment)
        Browse.tap(Browse.shownView(main, "Birthday Cards"), "Birthday Cards")
        AppHarness.runUntil { AppHarness.screen(main) is ProductsCacFragment }
        // the grid leaves the titles out; the list shows them
        val grid = Browse.shownView(main, "Birthday Cards")
        // In the grid only the header has text, so the non-empty texts come down to the category
        // title.
        assertEquals(listOf("Birthday Cards"), AppHarness.texts(grid).filter { it.isNotEmpty() })
        // Switches to the list so that product titles can be found.
        grid.findViewById<android.view.View>(R.id.list_grid_button).performClick()
        Browse.tap(Browse.shownView(main, "Create a Birthday Card"), "Create a Birthday Card")
        AppHarness.runUntil { AppHarness.screen(main) is CardDetailsCacFragment }
        // The wait's result is ignored, so this assertion is what fails when the tap led
        // elsewhere.
        assertTrue(AppHarness.screen(main) is CardDetailsCacFragment)

        // The same running app, this time from the occasions tab, reaching a regular product.
        Browse.tab(main, R.id.occasionsFragment)
        Browse.tap(Browse.shownView(main, "Anniversary"), "Anniversary")
        AppHarness.runUntil { AppHarness.screen(main) is ProductsFragment }
        Browse.tap(Browse.shownView(main, "Forever Us"), "Forever Us")
        AppHarness.runUntil { AppHarness.screen(main) is CardDetailsFragment }
        val details = AppHarness.screen(main) as CardDetailsFragment
        // The product reaches the details screen as a Parcelable argument under "product", and its
        // title shows which item was opened.
        assertEquals("Forever Us", details.requireArguments().getParcelable<agi.appbase.domain.model.ProductInfo>("product")?.title)
    }

    @Test
    fun aGuestSeesTheFreeBadgeOnAFreeCreateACardProduct() {
        val main = AppHarness.start()
        Browse.tab(main, R.id.createACardFragment)
        Browse.tap(Browse.shownView(main, "Thank You Cards"), "Thank You Cards")
        AppHarness.runUntil { AppHarness.screen(main) is ProductsCacFragment }
        Browse.shownView(main, "Thank You Cards").findViewById<View>(R.id.list_grid_button).performClick()
        // There is no sign-in here, so the app shows the list as it does for a guest.
        assertTrue(Browse.freeFlagShown(Browse.shownView(main, "Create a Thank You Card"), "Create a Thank You Card"))
    }

    @Test
    fun theFreeBadgeIsLeftOffForASubscriber() {
        val main = AppHarness.start()
        // made a subscriber before the app signs in and loads the member, not racing the app's own load
        AppHarness.signIn(main, "sam@example.com", subscriber = true)

        // Once signed in as a subscriber, the same kind of list is opened as for a guest so the
        // badge can be compared.
        Browse.tab(main, R.id.occasionsFragment)
        Browse.tap(Browse.shownView(main, "Birthday"), "Birthday")
        AppHarness.runUntil { AppHarness.screen(main) is ProductsFragment }
        assertFalse(Browse.freeFlagShown(Browse.shownView(main, "Birthday Balloons"), "Birthday Balloons"))
    }
}
