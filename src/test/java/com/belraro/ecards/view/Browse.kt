/*
 * Finds views by their exact shown text and acts on them through the paths the UI itself uses:
 * click listeners, the bottom navigation's selection and the back dispatcher. find searches
 * depth-first and skips hidden subtrees, while tap and freeFlagShown climb from the found text to
 * an ancestor. The waits use AppHarness.runUntil; shownView waits for an expected text and then
 * for the screen's texts to stop changing.
 */
package com.belraro.ecards.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.belraro.ecards.view.main.MainActivity

/** Taps on the browse screens as a user does: on the shown text, through the first view above it that listens. */
object Browse {
    /**
     * The first match in child order wins, and the text must match exactly, so "Birthday" does not
     * find "Birthday Cards".
     */
    fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    fun tap(root: View, text: String) {
        var v: View? = find(root, text) ?: error("no \"$text\" in ${AppHarness.texts(root)}")
        // Climbs to the nearest view with a click listener, such as the row holding a title; v!!
        // throws if nothing up to the root has one.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** Picks a bottom-navigation tab as a user does. */
    fun tab(main: MainActivity, id: Int) {
        val before = AppHarness.screen(main)
        // Setting selectedItemId runs the same selection as tapping the item.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
        // Straight after the selection the old fragment is still on top, so this waits for a
        // different one whose view exists.
        AppHarness.runUntil { AppHarness.screen(main).let { it !== before && it?.view != null } }
    }

    fun back(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        // A fixed one-second wait, because the condition is never true.
        AppHarness.runUntil(1_000) { false }
    }

    /** Whether the FREE badge shows on the product [title] of a list. */
    fun freeFlagShown(root: View, title: String): Boolean {
        var v: View? = find(root, title)
        // findViewById also searches the view's descendants, so the climb stops at the first
        // ancestor whose item holds the badge; v!! throws if none does.
        while (v != null && v.findViewById<View>(R.id.flag_free) == null) v = v.parent as? View
        return v!!.findViewById<View>(R.id.flag_free).isShown
    }

    /** The view of the screen now on the nav host, once [expected] shows on it. */
    fun shownView(main: MainActivity, expected: String): View {
        AppHarness.runUntil { AppHarness.screen(main)?.view?.let { expected in AppHarness.texts(it) } == true }
        val view = AppHarness.screen(main)!!.requireView()
        // and until what it shows has settled (a list fills in after its header)
        var last: List<String>? = null
        var stable = 0
        AppHarness.runUntil(5_000) {
            val now = AppHarness.texts(view)
            // Five passes in a row with the same texts count as settled, about 250 ms of looper
            // time; any change resets the count.
            stable = if (now == last) stable + 1 else 0
            last = now
            stable >= 5
        }
        return view
    }

    /** The texts of the screen now on the nav host, once [expected] shows on it. */
    fun shown(main: MainActivity, expected: String): List<String> = AppHarness.texts(shownView(main, expected))
}
