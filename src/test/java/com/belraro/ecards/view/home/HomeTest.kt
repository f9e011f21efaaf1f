/*
 * Starts the app and, through Browse, waits until "Celebrate Today" is shown, then checks that
 * titles from each home section are on screen. Tapping the "Thank You" category must open
 * ProductsFragment. Its first text must be the category name, read once a known product title has
 * appeared.
 */
package com.belraro.ecards.view.home

import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.view.Browse
import com.belraro.ecards.view.products.ProductsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed as the splash loaded it from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @After
    fun stop() = Backend.stop()

    @Test
    fun homeShowsTheStandInsCartridgesAndAPopularCategoryOpensItsProducts() {
        val main = AppHarness.start()
        val home = Browse.shown(main, "Celebrate Today")
        // spotlight carousel, product carousel, popular categories, featured categories, celebrate today
        assertTrue(home.containsAll(listOf("Talking Birthday Dog", "Dance Party Smashup", "Create a Birthday Card",
            "Trending Now", "Birthday Balloons", "Forever Us", "Popular Categories", "Thank You", "Holidays",
            "Featured E-cards", "RenlaVan Videos", "Sympathy", "Celebrate Today")))

        // Taps inside the current screen's view, found anew because the home fragment is the one
        // showing at this point.
        Browse.tap(AppHarness.screen(main)!!.requireView(), "Thank You")
        val products = Browse.shown(main, "Thanks a Bunch")
        assertTrue(AppHarness.screen(main) is ProductsFragment)
        // The products screen leads with the category it was opened for.
        assertEquals("Thank You", products.first())
    }
}
