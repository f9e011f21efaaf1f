/*
 * Uses the Browse helpers over a fully started app to switch bottom-navigation tabs, tap list
 * entries and go back. Each check compares the labels the current screen shows. The first test
 * follows one tab into a product list and checks the FREE badge for a guest. The second walks down
 * nested categories, which stay on one screen, and then backs out level by level until it reaches
 * home.
 */
package com.belraro.ecards.view.categories

import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.Browse
import com.belraro.ecards.view.home.HomeFragment
import com.belraro.ecards.view.products.ProductsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The category tabs of the bottom navigation, and the product list they open, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    @After
    fun stop() = Backend.stop()

    /**
     * Passes Browse.shown the entry the caller expects on screen, and drops empty strings so lists
     * compare by label only.
     */
    private fun items(main: com.belraro.ecards.view.main.MainActivity, expected: String) =
        Browse.shown(main, expected).filter { it.isNotEmpty() }

    @Test
    fun aTabListsItsCategoriesAndACategoryOpensItsProductsWithTheFreeFlagForAGuest() {
        val main = AppHarness.start()
        Browse.tab(main, R.id.occasionsFragment)
        assertTrue(AppHarness.screen(main) is CategoriesFragment)
        assertEquals(listOf("Birthday", "Anniversary", "Thank You", "Sympathy"), items(main, "Sympathy"))

        Browse.tap(AppHarness.screen(main)!!.requireView(), "Birthday")
        val products = items(main, "Birthday Balloons")
        assertTrue(AppHarness.screen(main) is ProductsFragment)
        // The category's own title comes first, ahead of its products.
        assertEquals("Birthday", products.first())
        assertTrue(products.containsAll(listOf("Birthday Balloons", "Cake for You")))
        // FREE badge: only on a free product, and shown to a guest
        val list = AppHarness.screen(main)!!.requireView()
        // The badge is shown only on the free product: Birthday Balloons shows it and Cake for You
        // does not.
        assertTrue(Browse.freeFlagShown(list, "Birthday Balloons"))
        assertFalse(Browse.freeFlagShown(list, "Cake for You"))
    }

    @Test
    fun subCategoriesStackUpAndBackWalksDownTheStackToHome() {
        val main = AppHarness.start()
        Browse.tab(main, R.id.holidaysFragment)
        assertEquals(listOf("Holidays"), items(main, "Holidays"))
        Browse.tap(AppHarness.screen(main)!!.requireView(), "Holidays")
        val screen = AppHarness.screen(main)
        assertEquals(listOf("Valentine's Day", "Christmas"), items(main, "Christmas"))
        // Identity check: opening a sub-category reuses the same screen object instead of
        // navigating.
        assertTrue(AppHarness.screen(main) === screen) // a deeper category stays on the same screen
        Browse.tap(AppHarness.screen(main)!!.requireView(), "Christmas")
        assertEquals(listOf("Christmas", "Merry Christmas"), items(main, "Merry Christmas"))

        // Each back pops one level of sub-categories. The third back leaves the category screen
        // for home.
        Browse.back(main)
        assertEquals(listOf("Valentine's Day", "Christmas"), items(main, "Christmas"))
        Browse.back(main)
        assertEquals(listOf("Holidays"), items(main, "Holidays"))
        Browse.back(main)
        assertTrue(AppHarness.screen(main) is HomeFragment)
        assertEquals(R.id.homeFragment, AppHarness.nav(main).currentDestination?.id)
    }
}
