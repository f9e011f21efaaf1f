/*
 * Drives the app from its home screen through AppHarness. A term is typed into the search field
 * and the search button clicked, then the harness runs until a condition holds or a limit runs
 * out. The tests check the results list and its header count, the filter bottom sheet narrowing a
 * search, and the sheet opened straight from navigation before any results loaded. They also check
 * that empty terms are refused both on home and on the results screen. Backend.stop runs after
 * each test.
 */
package com.belraro.ecards.view.search_results

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.MainNavGraphDirections
import com.belraro.ecards.R
import com.belraro.ecards.view.Browse
import com.belraro.ecards.view.home.HomeFragment
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.search_results.search_filters.SearchFiltersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A search from home against the backend stand-in, narrowed with the filters bottom sheet. */
@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {

    @After
    fun stop() = Backend.stop()

    /**
     * Blank terms should change nothing, so they get the short limit of 2_000 and, with the
     * default condition that never holds, simply run it out. Other terms get 20_000 to reach their
     * condition.
     */
    private fun search(main: MainActivity, term: String, until: () -> Boolean = { false }) {
        val screen = AppHarness.screen(main)!!.requireView()
        screen.findViewById<EditText>(R.id.search_et).setText(term)
        screen.findViewById<View>(R.id.search).performClick()
        AppHarness.runUntil(if (term.isBlank()) 2_000 else 20_000, until)
    }

    @Test
    fun aSearchListsItsResultsAndAFilterNarrowsThem() {
        val main = AppHarness.start()
        search(main, "birthday") { AppHarness.screen(main) is SearchResultsFragment }
        assertTrue(AppHarness.screen(main) is SearchResultsFragment)
        // Browse.shown is given the header text, six results for the term, and returns the texts
        // found with it. These must include the Filter button and two of the cards.
        val all = Browse.shown(main, "6 results for \"birthday\"")
        assertTrue(all.containsAll(listOf("Filter", "Birthday Balloons", "Cake for You", "6 results for \"birthday\"")))

        AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.filter_button).performClick()
        // The sheet is a DialogFragment whose view fills in later, so the wait is on the Birthday
        // text appearing in it, not on the fragment alone.
        AppHarness.runUntil { (AppHarness.screen(main) as? DialogFragment)?.view?.let { "Birthday" in AppHarness.texts(it) } == true }
        val sheet = (AppHarness.screen(main) as SearchFiltersFragment).requireView()
        Browse.tap(sheet, "Birthday")
        // Tapping Birthday brings up counted sub-filters; the Sweet (1) entry appearing shows they
        // arrived.
        AppHarness.runUntil { "Sweet (1)" in AppHarness.texts(sheet) }
        // drop(2) and dropLast(1) cut the sheet's first two texts and its last one, so only the
        // chosen filter and its three counted options are compared.
        assertEquals(listOf("Birthday", "Create-a-Card (1)", "Funny (4)", "Sweet (1)"),
            AppHarness.texts(sheet).drop(2).dropLast(1))
        Browse.tap(sheet, "Sweet (1)")
        // A condition that never holds turns this into a plain 1_000 wait, letting the Sweet tap
        // settle before Apply filters is tapped.
        AppHarness.runUntil(1_000) { false }
        Browse.tap(sheet, "Apply filters")

        // Filter (1) shows that one filter is applied, and the result count falls from 6 to 1.
        val expected = listOf("Filter (1)", "Cake for You", "1 results for \"birthday\"", "birthday")
        val narrowed = Browse.shownView(main, "1 results for \"birthday\"")
        AppHarness.runUntil { AppHarness.texts(narrowed) == expected } // the list follows the header
        assertTrue(AppHarness.screen(main) is SearchResultsFragment)
        assertEquals(expected, AppHarness.texts(narrowed))
    }

    @Test
    fun theFilterSheetOpenedBeforeAnySearchLoadedListsTheFiltersOfItsQuery() {
        val main = AppHarness.start()
        // Navigating straight to the filters sheet with the term, without running a search, checks
        // that the sheet loads the filters for that query on its own.
        AppHarness.nav(main).navigate(MainNavGraphDirections.actionSearchFiltersFragment("birthday"))
        val sheet = { (AppHarness.screen(main) as? SearchFiltersFragment)?.view }
        AppHarness.runUntil { sheet()?.let { "Birthday" in AppHarness.texts(it) } == true }
        assertTrue("Birthday" in AppHarness.texts(sheet()!!))
    }

    @Test
    fun anEmptySearchTermIsRefusedOnHomeAndLeavesTheResultsAsTheyAre() {
        val main = AppHarness.start()
        // Two spaces count as blank, so the app stays on home and shows the empty-search string.
        search(main, "  ")
        assertTrue(AppHarness.screen(main) is HomeFragment)
        assertTrue(main.getString(R.string.search_text_empty) in AppHarness.texts(AppHarness.screen(main)!!.requireView()))

        search(main, "anniversary") { AppHarness.screen(main) is SearchResultsFragment }
        assertEquals(listOf("Filter", "Forever Us", "1 results for \"anniversary\"", "anniversary"),
            Browse.shown(main, "1 results for \"anniversary\""))
        // on the results screen an empty term is refused too: the results stay as they are
        search(main, "")
        assertTrue(AppHarness.screen(main) is SearchResultsFragment)
        assertTrue(AppHarness.texts(AppHarness.screen(main)!!.requireView()).containsAll(listOf("Forever Us", "1 results for \"anniversary\"")))

        // a second term there shows its own results, with FREE on a free card for a guest
        search(main, "thank")
        // shownView returns the view holding the given header, so its texts and the free flag can
        // be read from that view.
        val thanks = Browse.shownView(main, "2 results for \"thank\"")
        assertTrue(AppHarness.texts(thanks).containsAll(listOf("Thanks a Bunch", "Create a Thank You Card")))
        assertTrue(Browse.freeFlagShown(thanks, "Thanks a Bunch"))
    }
}
