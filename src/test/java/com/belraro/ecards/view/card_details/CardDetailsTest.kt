/*
 * Tests the details of a regular card, reached by tapping its title on home in the running app. A
 * guest must see Join and Sign in, Play must open the preview, and Join must open the sign-up
 * options. Once signed in, a member may personalize a free card, while a paid card offers only
 * Join, which leads to subscribe. The companion's helpers, used by other tests too, find views by
 * text or type, tap a product, and register and sign in through the real login screen.
 */
package com.belraro.ecards.view.card_details

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.login.LoginFragment
import com.belraro.ecards.view.login.login_options.LoginOptionsFragment
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.personalize.CardPersonalizeFragment
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A regular card tapped on home; its buttons by user type and free flag; its full-screen preview. */
@RunWith(RobolectricTestRunner::class)
class CardDetailsTest {
    @After
    fun stop() = Backend.stop()

    @Test
    fun guestSeesJoinAndSignInAndOnceSignedInAFreeCardPersonalizes() {
        val main = AppHarness.start()
        val details = tapProduct<CardDetailsFragment>(main, "Birthday Balloons") // free
        val view = details.requireView()
        // The buttons are shown only once the user state has loaded, so the test waits for Join
        // first.
        AppHarness.runUntil { view.findViewById<View>(R.id.join_button).isShown }
        assertTrue(view.findViewById<View>(R.id.signin_button).isShown)
        assertFalse(view.findViewById<View>(R.id.personalize_button).isShown)

        // Play: the preview page full-screen
        view.findViewById<View>(R.id.play_button).performClick()
        // Play opens a dialog; its content view is searched depth-first for the first WebView.
        val preview = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content).let { find(it, WebView::class.java) }!!
        assertEquals("${Backend.previewUrl()}/preview?prodId=1001", shadowOf(preview).lastLoadedUrl)
        ShadowDialog.getLatestDialog().dismiss()

        // a guest's Join opens the sign-up options
        view.findViewById<View>(R.id.join_button).performClick()
        AppHarness.runUntil { AppHarness.screen(main) is LoginOptionsFragment }
        // isSignIn false marks the options as sign-up, where Sign in (below) opens them with the
        // flag set.
        assertFalse(AppHarness.screen(main)!!.requireArguments().getBoolean("isSignIn"))
        // Popping back returns to the same details screen for the next step.
        AppHarness.nav(main).popBackStack()
        AppHarness.runUntil { AppHarness.screen(main) is CardDetailsFragment }

        // Sign in: login options, email; back on the card, a registered member may personalize the free card
        register("ann@cards.example")
        // The view is looked up again after coming back, instead of reusing view from before.
        AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.signin_button).performClick()
        AppHarness.runUntil { AppHarness.screen(main) is LoginOptionsFragment }
        // Email leads to the login screen that logIn waits for.
        AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.button_email_signup).performClick()
        logIn(main, "ann@cards.example")
        AppHarness.runUntil { AppHarness.screen(main) is CardDetailsFragment }
        val signedIn = AppHarness.screen(main)!!.requireView()
        // Personalize appears only after the signed-in user has loaded; Join and Sign in are
        // hidden by then.
        AppHarness.runUntil { signedIn.findViewById<View>(R.id.personalize_button).isShown }
        assertFalse(signedIn.findViewById<View>(R.id.join_button).isShown)
        assertFalse(signedIn.findViewById<View>(R.id.signin_button).isShown)

        signedIn.findViewById<View>(R.id.personalize_button).performClick()
        assertTrue(AppHarness.runUntil { AppHarness.screen(main) is CardPersonalizeFragment })
    }

    @Test
    fun aRegisteredUserOnAPaidCardCanOnlyJoinAndJoinOpensSubscribe() {
        val main = AppHarness.start()
        // This member is not a subscriber, so a card that is not free stays locked.
        signIn(main, "bob@cards.example")
        val view = tapProduct<CardDetailsFragment>(main, "Forever Us").requireView() // not free
        AppHarness.runUntil { view.findViewById<View>(R.id.join_button).isShown }
        assertFalse(view.findViewById<View>(R.id.signin_button).isShown)
        assertFalse(view.findViewById<View>(R.id.personalize_button).isShown)

        view.findViewById<View>(R.id.join_button).performClick()
        // Join on a paid card goes to subscribe, not to the login options.
        AppHarness.runUntil { AppHarness.nav(main).currentDestination?.id == R.id.subscribeFragment }
        assertEquals(R.id.subscribeFragment, AppHarness.nav(main).currentDestination?.id)
    }

    companion object {
        /** Taps the product titled [title] on the screen shown now, as a user does, and waits for its details. */
        inline fun <reified F> tapProduct(main: MainActivity, title: String): F {
            // Waits until a shown TextView with exactly this title is on the current screen.
            AppHarness.runUntil { AppHarness.screen(main)?.view?.let { find(it, title) } != null }
            var v: View? = find(AppHarness.screen(main)!!.requireView(), title)
            // The title text is usually not clickable itself, so the walk climbs to the nearest
            // ancestor with a click listener. If none exists, v ends up null and !! throws.
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v!!.performClick()
            // Because F is reified, the is F check works at run time.
            AppHarness.runUntil { AppHarness.screen(main) is F }
            return AppHarness.screen(main) as F
        }

        /**
         * Button and EditText are TextView subclasses, so they match on text too. The search is
         * depth-first, and the first shown exact match wins.
         */
        fun find(view: View, text: String): View? = when (view) {
            is TextView -> view.takeIf { it.text.toString() == text && it.isShown }
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }

        /**
         * A view is tested before its children, so a matching ViewGroup is returned without
         * searching inside it.
         */
        fun <V : View> find(view: View, type: Class<V>): V? = when {
            type.isInstance(view) -> type.cast(view)
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
            else -> null
        }

        /** A member account made on the backend stand-in, as the sign-up screen makes it. */
        fun register(email: String) = AppHarness.register(email, "Secret123")

        /** Signs in a new member (a subscriber when [subscriber]) on the app's sign-in screen, back on home. */
        fun signIn(main: MainActivity, email: String, subscriber: Boolean = false) {
            register(email)
            if (subscriber) Backend.makeSubscriber(email)
            // Goes straight to the login screen, skipping the login options.
            AppHarness.nav(main).navigate(R.id.loginFragment)
            logIn(main, email)
        }

        /** Email and password on the login screen, then Sign in. */
        fun logIn(main: MainActivity, email: String) {
            AppHarness.runUntil { AppHarness.screen(main) is LoginFragment }
            val login = (AppHarness.screen(main) as LoginFragment).requireView()
            login.findViewById<EditText>(R.id.email_edit_text).setText(email)
            login.findViewById<EditText>(R.id.password_edit_text).setText("Secret123")
            login.findViewById<View>(R.id.sign_in_button).performClick()
            // check throws if the login screen stays, for example when sign-in is refused.
            check(AppHarness.runUntil { AppHarness.screen(main) !is LoginFragment })
        }
    }
}
