package com.belraro.ecards

import agi.appbase.analytics.Event
import agi.appbase.data.local.PreferencesService
import agi.appbase.domain.repo.EnvType
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.belraro.ecards.view.env_settings.EnvSettingsAction
import com.belraro.ecards.view.env_settings.EnvSettingsState
import com.belraro.ecards.view.env_settings.EnvSettingsViewModel
import com.belraro.ecards.view.ftu_tutorial.FtuTutorialFragment
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.main.ShieldType
import com.belraro.ecards.view.shield.ShieldActivity
import com.belraro.ecards.view.splash.SplashActivity
import com.google.gson.JsonObject
import com.localytics.androidx.Localytics
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app from its launcher: splash preload, first-run tutorial, main screen, shields, env settings, push. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun startBackend() { Backend.start(0) }

    @After
    fun stopBackend() = Backend.stop()

    private val app get() = AppHarness.app

    private fun pointAt(base: String) = AppHarness.pointAt(base)

    private fun runUntil(done: () -> Boolean) = AppHarness.runUntil(done = done)

    /**
     * setup() creates, starts, resumes and shows the activity, so the splash has already begun its
     * own work when the caller starts pumping the looper.
     */
    private fun launchSplash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each started intent is
     * returned once. The predicate can only return a Boolean, so the intent is captured into next.
     * If runUntil gives up first, next stays null and the callers' !! fails at that point.
     */
    private fun nextStarted(from: Activity): Intent? {
        var next: Intent? = null
        runUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /**
     * On first run the splash shows the tutorial fragment. Its skip button leads to MainActivity,
     * whose nav host must open on homeFragment.
     */
    @Test
    fun firstRunShowsTheTutorialThenStartsOnHome() {
        pointAt(Backend.baseUrl())
        val splash = launchSplash()
        runUntil { splash.supportFragmentManager.fragments.any { it is FtuTutorialFragment } }
        // performClick runs the button's listener directly, with no touch events.
        splash.findViewById<android.view.View>(R.id.skip_button).performClick()
        val main = nextStarted(splash)!!
        assertEquals(MainActivity::class.java.name, main.component?.className)

        // Robolectric only records the intents an activity starts, so the main activity is built
        // by hand from the intent the splash sent.
        val activity = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        // single() fails if the main activity holds no NavHostFragment, or more than one.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)

        // the next start skips the tutorial and goes straight to the main screen
        while (shadowOf(activity).nextStartedActivity != null) Unit
        // This second splash runs in the same application, where skipping the tutorial has already
        // been recorded.
        val again = launchSplash()
        assertEquals(MainActivity::class.java.name, nextStarted(again)?.component?.className)
        // The fragment check runs after nextStarted has pumped the looper, so a late tutorial
        // would already be attached.
        assertFalse(again.supportFragmentManager.fragments.any { it is FtuTutorialFragment })
    }

    @Test
    fun unavailableSettingsOpenTheMaintenanceShield() {
        // the backend answers, but its settings call says 503
        val proxy = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        proxy.createContext("/") { x ->
            if (x.requestURI.path.endsWith("/simple")) {
                // A length of -1 tells HttpServer that the response has no body.
                x.sendResponseHeaders(503, -1)
            } else {
                val c = URL(Backend.baseUrl().removeSuffix("api/") + x.requestURI.toString().removePrefix("/"))
                    .openConnection() as HttpURLConnection
                c.requestMethod = x.requestMethod
                x.requestHeaders.forEach { (k, v) -> if (k != null && k != "Host") v.forEach { c.addRequestProperty(k, it) } }
                // A GET is relayed without a body, because turning on output in HttpURLConnection
                // changes a GET into a POST.
                if (x.requestMethod != "GET") { c.doOutput = true; x.requestBody.copyTo(c.outputStream) }
                // For 4xx and 5xx codes inputStream throws, so the body is read from errorStream.
                // A null stream becomes an empty body.
                val body = (if (c.responseCode >= 400) c.errorStream else c.inputStream)?.readBytes() ?: ByteArray(0)
                // The null key in headerFields is the status line. Transfer-encoding and
                // Content-length are dropped because sendResponseHeaders sets the framing from the
                // length passed on the next line.
                c.headerFields.forEach { (k, v) -> if (k != null && !k.equals("Transfer-encoding", true) && !k.equals("Content-length", true)) x.responseHeaders[k] = v }
                // An empty body is sent with length -1, meaning no body; any other body is sent
                // with its exact byte count.
                x.sendResponseHeaders(c.responseCode, if (body.isEmpty()) -1 else body.size.toLong())
                x.responseBody.use { it.write(body) }
            }
            // Both branches end here, so every exchange is closed.
            x.close()
        }
        proxy.start()
        try {
            // The path keeps the "api/" suffix, matching the shape of baseUrl that the relay
            // strips before forwarding.
            pointAt("http://localhost:${proxy.address.port}/api/")
            val shield = nextStarted(launchSplash())!!
            assertEquals(ShieldActivity::class.java.name, shield.component?.className)
            assertEquals(ShieldType.APP_IN_MAINTENANCE, shield.getSerializableExtra(ShieldActivity.SHIELD_TYPE_PARAM))
        } finally {
            // stop(0) does not wait for exchanges still open.
            proxy.stop(0)
        }
    }

    @Test
    fun minimumClientVersionAboveTheAppsOpensTheUpdateShield() {
        val settings = (Backend::class.java.getDeclaredField("D").apply { isAccessible = true }.get(null) as JsonObject)
            .getAsJsonObject("settings")
        val old = settings.get("minimum_client_version")
        // The value is set high enough to exceed the app's own version.
        settings.addProperty("minimum_client_version", "99.0.0")
        try {
            pointAt(Backend.baseUrl())
            val shield = nextStarted(launchSplash())!!
            assertEquals(ShieldActivity::class.java.name, shield.component?.className)
            assertEquals(ShieldType.APP_NEEDS_UPDATE, shield.getSerializableExtra(ShieldActivity.SHIELD_TYPE_PARAM))
        } finally {
            // D is static and outlives this test, so the old value is put back even when an
            // assertion fails.
            settings.add("minimum_client_version", old)
        }
    }

    @Test
    fun envSettingsChangeTheBasePathAndLogOut() {
        // commit() writes synchronously, so the token is stored before the view model can clear
        // it.
        PreferencesService(app).securePrefs.edit().putString("ACCESS_TOKEN", "token").commit()
        // Only create() is called: the view model just needs an owner, so the splash's start-up
        // flow never runs.
        val owner = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val viewModel = ViewModelProvider(owner)[EnvSettingsViewModel::class.java]

        // The choices are made one by one (DEV tab, server, port, HTTP) before the final select
        // applies them all.
        viewModel.takeAction(EnvSettingsAction.EnvironmentTabClicked(EnvType.DEV))
        viewModel.takeAction(EnvSettingsAction.ServerSelected("web7"))
        viewModel.takeAction(EnvSettingsAction.PortTyped("8080"))
        viewModel.takeAction(EnvSettingsAction.UseHttpCLicked(true))
        viewModel.takeAction(EnvSettingsAction.SelectEnvironmentClicked())

        // DEV, server web7, port 8080 and HTTP together yield this base path.
        assertEquals("http://dev.web7.api.greetings.example:8080/", app.envRepo.getBasePath())
        assertTrue(viewModel.state.value is EnvSettingsState.RestartApp)
        // Choosing an environment also removes the stored access token.
        assertEquals(null, PreferencesService(app).securePrefs.getString("ACCESS_TOKEN", null))
    }

    @Test
    fun pushOpenedIntentReportsItsEvent() {
        AppHarness.start() // the splash loads the catalog the home screen shows
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Clears the events recorded during start-up, so only the events from newIntent remain.
        Localytics.events.clear()

        controller.newIntent(Intent(app, MainActivity::class.java))

        // singleOrNull also returns null when two navigational events were reported, so
        // assertNotNull fails on duplicates as well as on none.
        val event = Localytics.events.singleOrNull { it.first == Event.Category.Navigational.key }
        assertNotNull(event)
        assertEquals(Event.Action.Open.key, event!!.second?.get("Action"))
    }
}
