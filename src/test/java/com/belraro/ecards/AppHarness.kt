/*
 * Drives the whole app inside Robolectric against the local Backend server. start creates the
 * manifest's providers, starts Backend, writes its URLs into the app's environment settings, runs
 * SplashActivity until it starts an Intent, and builds MainActivity from that Intent. Everything
 * after that goes through the one NavHostFragment of MainActivity: nav and screen read it, and
 * open navigates and then polls until the expected fragment is on top. Replies arrive on other
 * threads, so every wait goes through runUntil, which alternates advancing the paused main looper
 * with real sleeps. signIn needs start to have run first and relies on register.
 */
package com.belraro.ecards

import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.belraro.ecards.view.login.LoginAction
import com.belraro.ecards.view.login.LoginFragment
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.splash.SplashActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: the app as a user gets it. The backend stand-in, the app pointed at it through its own
 * configuration, the splash preload, then MainActivity; screens are reached through the app's nav graph.
 */
object AppHarness {

    /**
     * Read on every access rather than stored, so each test gets its own application; the cast
     * throws if the application is not a BMApp.
     */
    val app get() = RuntimeEnvironment.getApplication() as BMApp

    /** Runs the main looper until [done] holds (network answers come from other threads); false on time-out. */
    fun runUntil(millis: Long = 20_000, done: () -> Boolean): Boolean {
        // The deadline is in wall-clock time, because idleFor only moves the looper's fake clock
        // while other threads need real time to answer.
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass advances the looper by 50 ms, running the tasks due in that span, then
            // sleeps 20 ms, so the default 20 000 ms allows at most about 1000 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Checked once more so that a condition met on the last pass still counts; callers that
        // pass { false } use this as a fixed wait.
        return done()
    }

    /**
     * Both the base and the video upload settings get the same URL, so every request the app makes
     * goes to Backend.
     */
    fun pointAt(base: String = Backend.baseUrl()) {
        app.envRepo.setBaseConfigs(base, Backend.previewUrl())
        app.envRepo.setVideoUploadConfigs(base, base)
    }

    /** Creates the manifest's content providers (Facebook's and androidx.startup's initializers, the file providers)
     *  as Android does when it starts the app: Robolectric creates a provider only when a URI first resolves to it. */
    @Suppress("UNCHECKED_CAST")
    fun startProviders() = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        ?.forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }

    /** Starts the stand-in, runs the splash (skipping the first-run tutorial) and launches MainActivity on home. */
    fun start(): MainActivity {
        // Providers come before any activity, the same order as a real process start.
        startProviders()
        // Backend has to be running before pointAt, whose default argument reads
        // Backend.baseUrl().
        Backend.start(0)
        pointAt()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        runUntil {
            // The skip button is clicked whenever it shows, so a first-run tutorial ends at once;
            // when the splash moves on by itself, the loop only waits.
            splash.findViewById<View>(R.id.skip_button)?.takeIf { it.isShown }?.performClick()
            // nextStartedActivity takes the Intent off Robolectric's queue, so it is kept in next
            // on the one pass that returns it.
            shadowOf(splash).nextStartedActivity?.also { next = it } != null
        }
        // next!! throws if the splash started nothing within 20 s; passing the Intent on keeps any
        // extras the splash put in it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next!!).setup().get()
        // The wait ends once the nav host holds a child fragment, which means the start
        // destination is in place.
        runUntil(5_000) { screen(main) != null }
        return main
    }

    /**
     * single() throws unless there is exactly one NavHostFragment in the activity.
     */
    fun nav(activity: MainActivity): NavController =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

    /** The fragment on the nav host now. */
    fun screen(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .childFragmentManager.fragments.lastOrNull()

    /** Opens [destination] with [args] as the app's nav graph does, and waits for its fragment. */
    inline fun <reified F : Fragment> open(activity: MainActivity, destination: Int, args: Bundle? = null): F {
        // The reified F lets the wait test the fragment's class; if no F appears within 5 s, the
        // cast below throws ClassCastException.
        nav(activity).navigate(destination, args)
        runUntil(5_000) { screen(activity) is F }
        return screen(activity) as F
    }

    /** Every visible text under [view], for assertions on what a screen shows. */
    fun texts(view: View): List<String> = when {
        // isShown is false inside a hidden parent too, so a hidden subtree adds nothing.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Children are read in index order, so texts come out depth-first, for example a title
        // before its subtitle.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A registered member ([register]; a subscriber if [subscriber]), signed in on the app's own login screen. */
    fun signIn(main: MainActivity, email: String = "anna@cards.example", password: String = "Secret123!", subscriber: Boolean = false) {
        // Registration goes straight to Backend over HTTP, so only the login itself runs through
        // the app's UI.
        register(email, password)
        if (subscriber) Backend.makeSubscriber(email)
        val login = open<LoginFragment>(main, R.id.loginFragment)
        // The sign-in is given to the login view model as its click action, not typed into fields.
        login.viewModel.takeAction(LoginAction.SignInClicked(email, password))
        // check throws IllegalStateException if the login fragment is still on top after 20 s.
        check(runUntil { screen(main) !is LoginFragment }) { "sign-in did not finish" }
    }

    /** A registered member made through the stand-in's sign-up endpoint, as the app's sign-up posts it. */
    fun register(email: String, password: String) {
        // Each value is URL-encoded in UTF-8, so the @ of an email goes out as %40.
        val form = mapOf("email" to email, "password" to password, "first_name" to "Anna", "last_name" to "Smith")
            .entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        // The path is appended straight onto Backend.baseUrl().
        val c = URL(Backend.baseUrl() + "simple/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Writing the body sends the request, and reading responseCode then waits for the status
        // line.
        c.outputStream.use { it.write(form.toByteArray()) }
        // Any status other than 200 throws and names the code.
        check(c.responseCode == 200) { "sign-up refused: ${c.responseCode}" }
    }
}
