package com.belraro.ecards.view.personalize_cac

import android.view.View
import android.widget.EditText
import agi.product.vpc.view.PageView
import backend.Backend
import com.belraro.ecards.view.login.LoginFragment
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.card_details_cac.CardDetailsCacFragment
import com.belraro.ecards.view.main.MainActivity
import org.robolectric.shadows.ShadowDialog

/** The Create-a-Card screens as a user reaches them: the Create-a-Card tab, a category, a CAC product tapped. */
internal object CacScreens {

    /**
     * Starts the app and opens the details of [product];
     * with [subscriber], a member registered at the stand-in signs in on the app's login screen first.
     */
    fun details(product: String = "Create a Birthday Card", subscriber: Boolean = false): Pair<MainActivity, CardDetailsCacFragment> {
        val main = AppHarness.start()
        // Sign-in comes before navigating, so the details screen loads for a subscriber.
        if (subscriber) signIn(main)
        main.findViewById<View>(R.id.createACardFragment).performClick()
        // The category list arrives from the backend; the test waits for "Birthday Cards" to exist
        // before tapping it.
        AppHarness.runUntil(5_000) { AppHarness.screen(main)?.view?.let { find(it, "Birthday Cards") } != null }
        tap(AppHarness.screen(main)!!.requireView(), "Birthday Cards")
        AppHarness.runUntil(5_000) { AppHarness.screen(main)?.view?.let { find(it, product) } != null }
        tap(AppHarness.screen(main)!!.requireView(), product)
        AppHarness.runUntil { AppHarness.screen(main) is CardDetailsCacFragment }
        return main to AppHarness.screen(main) as CardDetailsCacFragment
    }

    /** A subscriber taps Personalize on the details of the CAC product. */
    fun personalize(): Pair<MainActivity, PersonalizeCacFragment> {
        // Personalize is always reached as a subscriber.
        val (main, details) = CacScreens.details(subscriber = true)
        details.requireView().findViewById<View>(R.id.personalize_button).performClick()
        AppHarness.runUntil(5_000) { AppHarness.screen(main) is PersonalizeCacFragment }
        val f = AppHarness.screen(main) as PersonalizeCacFragment
        // The tutorial overlay showing marks the content as loaded.
        AppHarness.runUntil(5_000) { f.view?.findViewById<View>(R.id.layout_cac_ftu)?.isShown == true }
        // the cover's rendering is posted after the content shows: a user sees the cover before tapping a page
        AppHarness.runUntil(5_000) { f.view?.findViewById<PageView>(R.id.preview_page)?.page != null }
        return main to f
    }

    /** Taps the personalization named [label] under the inside page and waits for its [layout] to show. */
    fun choose(f: PersonalizeCacFragment, label: Int, layout: Int) {
        tap(f.requireView().findViewById(R.id.layout_choose_personalization), f.getString(label))
        AppHarness.runUntil(3_000) { f.requireView().findViewById<View>(layout).isShown }
    }

    /**
     * Returns the most recent dialog still showing; dismissed dialogs are skipped.
     */
    fun shownDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    fun insidePage(f: PersonalizeCacFragment): PageView {
        // Switches the preview to the inside page, which is pages[2] of the card.
        f.requireView().findViewById<View>(R.id.navigation_ioc).performClick()
        val page = f.requireView().findViewById<PageView>(R.id.preview_page)
        // Ready once at least one instance on page 2 has a placeholder view, meaning the page is
        // rendered.
        AppHarness.runUntil(5_000) { f.viewModel.card.pages[2].instances.any { page.getPlaceholderView(it) != null } }
        return page
    }

    private fun signIn(main: MainActivity, email: String = "anna@example.com", password: String = "secret1") {
        AppHarness.register(email, password)
        // The account is made a subscriber before signing in, so the membership fetched at login
        // is already a subscriber's.
        Backend.makeSubscriber(email)
        val login = AppHarness.open<LoginFragment>(main, R.id.loginFragment)
        login.requireView().findViewById<EditText>(R.id.email_edit_text).setText(email)
        login.requireView().findViewById<EditText>(R.id.password_edit_text).setText(password)
        login.requireView().findViewById<View>(R.id.sign_in_button).performClick()
        // If sign-in fails, the login screen's texts go into the message, so the error shown there
        // is visible.
        check(AppHarness.runUntil { AppHarness.screen(main) !is LoginFragment }) { "still on login: ${AppHarness.texts(login.requireView())}" }
    }

    /**
     * Searches depth-first and returns the first TextView whose text matches exactly, or null if
     * there is none.
     */
    fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps the clickable view that shows [text] (recycler views laid out first, as on a screen). */
    fun tap(root: View, text: String) {
        layout(root)
        var v = find(root, text) ?: error("no \"$text\" in ${AppHarness.texts(root)}")
        // Climbs from the text to the nearest ancestor that has a click listener. With none found,
        // the cast fails once it passes the root.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    fun layout(v: View) {
        if (v is RecyclerView) {
            // An exact 1080 × 1920 measure gives each recycler view room to bind its rows, so find
            // can reach them.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 1080, 1920)
        }
        // Recurses into every child, so recycler views nested at any depth are laid out.
        if (v is ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
    }
}
