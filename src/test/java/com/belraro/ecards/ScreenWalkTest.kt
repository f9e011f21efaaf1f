/*
 * Walks the app by real touch events on a 360 × 740 dp screen with native graphics, so layout
 * sizes are real, and checks every screen it reaches. It starts like AppHarness.start but step by
 * step, so both tutorial pages are checked before MainActivity is built from the splash's Intent.
 * check runs over every window that windows() finds, meaning the activity's decor view and any
 * dialogs showing. For each one it asserts that every text and control has a size, that each
 * control scrolls fully into view, and that a hit test at its centre lands on it or on a relative.
 * touch sends a down/up pair through the root view, so an overlay that takes the touch makes the
 * walk fail.
 */
package com.belraro.ecards

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.belraro.ecards.view.Browse
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app on a phone of 360 x 740 dp, walked by touch from its launcher (tutorial, tabs, lists, sign-in dialogs):
 * on every screen, each control and text has a size, lies on the screen (scrolled to where it scrolls)
 * and a touch at a control's centre reaches it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {

    /**
     * The server is stopped after every test, failed ones included.
     */
    @After
    fun stop() = Backend.stop()

    /**
     * Set only after the splash hands over, so windows() and tab cannot run during the tutorial.
     */
    private lateinit var main: MainActivity

    /**
     * The condition is never true, so this always waits the full second and lets lists and
     * animations settle.
     */
    private fun settle() = AppHarness.runUntil(1_000) { false }

    /**
     * A group that is not shown is listed but not entered; check then drops whatever is not shown.
     */
    private fun all(v: View): List<View> =
        if (v is ViewGroup && v.isShown) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)

    /** The view a touch at (x, y) goes to: the top-most clickable one under it, as touch dispatch picks it. */
    private fun hit(v: View, x: Int, y: Int): View? {
        val r = Rect()
        // getGlobalVisibleRect returns false for a view that is clipped away entirely, so such a
        // view cannot take the touch.
        if (!v.isShown || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        // Children are tried from the last index down because later children draw on top; the
        // first hit returns, so a clickable sibling over a view takes the touch.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) hit(v.getChildAt(i), x, y)?.let { return it }
        // A group with no hit child counts only if it is clickable itself; otherwise null goes
        // back up and the parent decides.
        return v.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun inList(v: View): Boolean = generateSequence(v.parent) { it.parent }.any { it is RecyclerView }

    private fun check(where: String, root: View) {
        settle()
        for (v in all(root).filter { it.isShown }) {
            // Controls are views with a click listener, and text fields; plain texts are checked
            // only for size.
            val control = v.hasOnClickListeners() || v is EditText
            if (!control && (v !is TextView || v.text.isNullOrEmpty())) continue
            // Names the view for messages by its resource entry name when it has an id (View.NO_ID
            // is -1), otherwise by its class, with its text added, e.g. home: title "Celebrate
            // Today".
            val name = "$where: ${if (v.id > 0) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName}" +
                ((v as? TextView)?.text?.let { " \"$it\"" } ?: "")
            assertTrue("$name is 0 px", v.width > 0 && v.height > 0)
            if (!control) continue
            // With immediate set to true, scrolling parents jump without animation; idling the
            // looper applies the scroll before the rectangle is measured.
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            val r = Rect()
            // A RecyclerView cannot always scroll a bound item into view at its end, so such an
            // item is skipped rather than failed.
            if (!v.getGlobalVisibleRect(r) && inList(v)) continue // a list's item beyond its end
            // Fully on screen means the visible rectangle is as large as the view, so a 48 px
            // button cut to 30 px by the screen edge fails.
            assertTrue("$name is off the screen: $r", r.width() == v.width && r.height() == v.height)
            val at = hit(v.rootView, r.centerX(), r.centerY())
            // The hit may be the control itself, a clickable child inside it, or a clickable
            // parent that takes the touch for it; anything else, or nothing, means something
            // covers it.
            assertTrue("$name is covered by $at", at != null && (at === v || isUnder(v, at) || isUnder(at, v)))
        }
    }

    private fun isUnder(v: View, ancestor: View) = generateSequence(v.parent) { it.parent }.any { it === ancestor }

    /** The windows of the screen now: the activity's, then the dialogs over it. */
    private fun windows(): List<View> = listOf(main.window.decorView) +
        (main.supportFragmentManager.fragments + main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView } +
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    /**
     * distinct() keeps a DialogFragment's dialog that is also the latest ShadowDialog from being
     * checked twice.
     */
    private fun checkScreen(where: String) = windows().distinct().forEach { check(where, it) }

    /** A touch (down and up) at the centre of [v], through its window as a finger gives it. */
    private fun touch(v: View) {
        // The touch lands at the centre of the visible part and enters at the root, as a finger's
        // does, so anything drawn over the view gets it first.
        val r = Rect().also { v.getGlobalVisibleRect(it) }
        // Down and up share one time, which makes a tap and not a long press.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, r.exactCenterX(), r.exactCenterY(), 0))
        settle()
    }

    /**
     * Only the top-most window is searched, so while a dialog shows, the screen beneath it is
     * ignored; the error lists that window's texts.
     */
    private fun touch(text: String) = windows().last().let { touch(Browse.find(it, text) ?: error("no \"$text\" on ${AppHarness.texts(it)}")) }

    private fun tab(id: Int) = touch(main.findViewById<View>(id))

    private fun back() = Browse.back(main)

    @Test
    fun everyScreenWithinThreeTouchesFitsAPhone() {
        AppHarness.startProviders()
        Backend.start(0)
        AppHarness.pointAt()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits for the tutorial to show before checking its first page.
        AppHarness.runUntil { splash.findViewById<View>(R.id.skip_button)?.isShown == true }
        check("tutorial", splash.window.decorView)
        touch(splash.findViewById(R.id.next_button))
        check("tutorial page 2", splash.window.decorView)
        touch(splash.findViewById(R.id.skip_button))
        // The Intent the skip started is taken off Robolectric's queue here.
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Home counts as loaded once its content shows this heading text.
        AppHarness.runUntil { AppHarness.screen(main)?.view?.let { "Celebrate Today" in AppHarness.texts(it) } == true }
        checkScreen("home")
        // On the first run a welcome dialog covers home, and it has to be closed before the cards
        // beneath it can be touched.
        touch(windows().last().findViewById(R.id.close_button)) // the first run's welcome

        touch("Birthday Balloons"); checkScreen("card details"); back()
        touch("Thank You"); checkScreen("category"); back()
        // Each pair is a bottom tab and an item on it, so every screen is at most three touches
        // from home.
        for ((tab, item) in listOf(R.id.occasionsFragment to "Birthday", R.id.holidaysFragment to "Holidays",
                R.id.createACardFragment to "Birthday Cards")) {
            tab(tab); checkScreen("tab $item")
            touch(item); checkScreen(item); back()
        }
        tab(R.id.moreFragment); checkScreen("more")
        for ((item, next) in listOf("Sign in" to "Sign in with email", "Join now" to "Sign up with email")) {
            touch(item); checkScreen(item)
            touch(next); checkScreen(next); back()
            // The More tab is picked again after back so that the next item is found on it.
            tab(R.id.moreFragment)
        }
        for (item in listOf("Upcoming occasions", "Privacy & terms")) { touch(item); checkScreen(item); back() }
    }
}
