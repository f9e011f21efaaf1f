/*
 * Covers three sign-in flows. The first registers a member directly at Backend, reaches the email
 * login screen from More, and checks the local empty-password message, the server's refusal of a
 * wrong password and, with the right one, a return to the same More fragment now showing the
 * member menu. The second feeds a Google result into the options view model; the account it signs
 * up must have no password. The third changes Backend's settings by reflection and replays the
 * splash so the social buttons follow the new flags.
 */
package com.belraro.ecards.view.login

import android.view.View
import androidx.core.os.bundleOf
import com.belraro.ecards.view.splash.SplashActivity
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.login.login_options.LoginOptionsFragment
import com.belraro.ecards.view.login.login_options.LoginOptionsAction
import com.belraro.ecards.view.more.Member
import com.belraro.ecards.view.more.MoreFragment
import com.belraro.ecards.view.subscribe.SubscribeFragment
import agi.appbase.domain.model.LoginProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** More -> Sign in -> email; the server refuses a wrong password, the right one signs in; the social
 *  buttons follow the backend flags. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Shuts Backend down after each test, even a failing one.
     */
    @After
    fun stop() = Backend.stop()

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneTurnsMoreIntoTheMemberMenu() {
        val main = AppHarness.start()
        // The account exists at Backend before the UI tries to sign it in.
        AppHarness.register("anna@cards.example", "Secret123")
        val more = AppHarness.open<MoreFragment>(main, R.id.moreFragment)
        // More fills its menu after start, so the test waits for "Sign in" before clicking it.
        AppHarness.runUntil(3_000) { "Sign in" in AppHarness.texts(more.requireView()) }
        Members.click(more.requireView(), "Sign in")
        AppHarness.runUntil(3_000) { AppHarness.screen(main) is LoginOptionsFragment }
        (AppHarness.screen(main) as LoginOptionsFragment).requireView().findViewById<View>(R.id.button_email_signup).performClick()
        AppHarness.runUntil(3_000) { AppHarness.screen(main) is LoginFragment }
        val login = AppHarness.screen(main)!!.requireView()
        val error = login.findViewById<TextView>(R.id.error_text_view)

        Members.type(login, R.id.email_edit_text, "anna@cards.example")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        // There is no wait here: an empty password is caught on the click itself, before any
        // request.
        assertEquals(main.getString(R.string.email_password_empty), error.text.toString())

        Members.type(login, R.id.password_edit_text, "Wrong123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        // A wrong password needs a server round trip, so the test waits for the error to show.
        AppHarness.runUntil { error.isShown }
        assertEquals(main.getString(R.string.sign_in_failed), error.text.toString())
        // A refused sign-in keeps the login screen.
        assertTrue(AppHarness.screen(main) is LoginFragment)

        Members.type(login, R.id.password_edit_text, "Secret123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        AppHarness.runUntil { AppHarness.screen(main) is MoreFragment }
        // assertSame shows that navigation went back to the existing More fragment instead of
        // creating a new one.
        assertSame(more, AppHarness.screen(main))
        // The menu is rebuilt once the member loads, and "My account" marks that this has
        // happened.
        AppHarness.runUntil(3_000) { "My account" in AppHarness.texts(more.requireView()) }
        val menu = AppHarness.texts(more.requireView())
        assertTrue(menu.toString(), "Change password" in menu)
        assertFalse(menu.toString(), "Sign in" in menu)
    }

    @Test
    fun aGoogleSignUpShowsTheMemberMenuAndTheAccountHasNoPassword() {
        val main = AppHarness.start()
        // Member.more taps the More tab and waits for a new More fragment with a view.
        val more = Member.more(main)
        Members.click(more.requireView(), main.getString(R.string.label_join_now))
        AppHarness.runUntil(3_000) { AppHarness.screen(main) is LoginOptionsFragment }
        // as Google's sign-in result hands the account to the options screen
        (AppHarness.screen(main) as LoginOptionsFragment).viewModel.takeAction(LoginOptionsAction.SocialSignInSuccessful(
            "g-1", "gina@cards.example", "google-id-token", "Gina", "Lee", LoginProvider.Google))
        // A social sign-up goes on to the subscribe offer, like an email sign-up.
        AppHarness.runUntil { AppHarness.screen(main) is SubscribeFragment }
        // Back from subscribe must land on More with the member menu. Unlike an email member's
        // menu in MoreTest, this list has no Change password.
        AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.back_image_view).performClick()
        assertEquals(listOf(R.string.more_my_account, R.string.sent_ecards_title, R.string.scheduled_ecards_title,
            R.string.received_ecards_title, R.string.more_email_preferences, R.string.more_reminders,
            R.string.contacts_and_reminders_title, R.string.more_faqs, R.string.more_about_us, R.string.policy_privacy)
            .map { main.getString(it) }, Member.menu(Member.await<MoreFragment>(main, "My account")))

        // An email sign-in must fail whatever password is typed, since the Google account has
        // none.
        val login = AppHarness.open<LoginFragment>(main, R.id.loginFragment).requireView()
        Members.type(login, R.id.email_edit_text, "gina@cards.example")
        Members.type(login, R.id.password_edit_text, "Anything1")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        AppHarness.runUntil { login.findViewById<View>(R.id.error_text_view).isShown }
        assertEquals(main.getString(R.string.sign_in_failed), login.findViewById<TextView>(R.id.error_text_view).text.toString())
    }

    @Test
    fun socialButtonsFollowTheBackendFlags() {
        val main = AppHarness.start()
        // Backend keeps its data in a static field D that is not public; reflection reaches its
        // settings object so the flags can be changed in place.
        val settings = (Backend::class.java.getDeclaredField("D").apply { isAccessible = true }.get(null) as JsonObject)
            .getAsJsonObject("settings")
        settings.addProperty("authentication.facebook", false)
        settings.addProperty("authentication.apple", false)
        // the app takes its settings from the splash preload: the next start reads them
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash starts the next activity once its preload is done, so a started intent shows
        // that the changed settings have been read.
        AppHarness.runUntil { shadowOf(splash).nextStartedActivity != null }

        // isSignIn false opens the options in sign-up form, which the sign_up_email_btn text on
        // the email button confirms.
        val options = AppHarness.open<LoginOptionsFragment>(main, R.id.loginOptionsFragment, bundleOf("isSignIn" to false))
            .requireView()
        // The Facebook and Apple buttons are hidden because their flags were set false; Google,
        // left untouched, stays shown.
        assertFalse(options.findViewById<View>(R.id.container_fb).isShown)
        assertFalse(options.findViewById<View>(R.id.button_apple_signup).isShown)
        assertTrue(options.findViewById<View>(R.id.container_google).isShown)
        assertEquals(main.getString(R.string.sign_up_email_btn), options.findViewById<TextView>(R.id.button_email_signup).text.toString())
    }
}
