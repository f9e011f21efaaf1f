package com.belraro.ecards.view.more

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.main.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The More menu as a user reaches it, and a member signed in through AppHarness; calls into the backend stand-in. */
object Member {

    /**
     * Every account made here uses this password, so canSignIn can try any of them.
     */
    const val PASSWORD = "Secret123!"

    /** A form POST to the stand-in, as the app's sign-up and login calls make it; the answer's JSON (or null on an error status). */
    fun post(path: String, vararg fields: Pair<String, String>): JsonObject? {
        // The path is appended to the base URL as it stands.
        val c = URL(Backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { out ->
            out.write(fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        // HttpURLConnection throws on reading the body of an error status, so those give null
        // first.
        if (c.responseCode >= 400) return null
        return c.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }

    /** Another account at the stand-in, made through its sign-up endpoint. */
    fun signUp(email: String) = post("simple/register", "email" to email, "password" to PASSWORD,
        "first_name" to "Carl", "last_name" to "Lee")!!

    /** Whether the stand-in still signs [email] in. */
    fun canSignIn(email: String) = post("simple/oauth", "username" to email, "password" to PASSWORD) != null

    /** The More menu's titles, each as its adapter shows it. */
    fun menu(more: MoreFragment): List<String> {
        val list = more.requireView().findViewById<RecyclerView>(R.id.main_list_recycler_view)
        val adapter = list.adapter as MoreAdapter
        // Binds a fresh holder per position instead of reading laid-out rows, so items off screen
        // are included too.
        return (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }.view.titleTextView.text.toString()
        }
    }

    /** Taps the item titled [title] on a list screen (the More menu, the policies), scrolling down to it if needed. */
    fun tap(screen: Fragment, title: String) {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.main_list_recycler_view)
        // Only rows laid out now are searched; zero or several rows with the title give null.
        fun item() = (0 until list.childCount).map { list.getChildAt(it) }.singleOrNull { title in AppHarness.texts(it) }
        if (item() == null) {
            // Scrolls to the last item and waits up to 2 seconds for the row to be laid out.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            AppHarness.runUntil(2_000) { item() != null }
        }
        // The row's content_layout takes the click.
        item()!!.findViewById<View>(R.id.content_layout).performClick()
    }

    /** Waits for a [F] with its view on the nav host (and for [shows] on it), and gives it. */
    inline fun <reified F : Fragment> await(main: MainActivity, vararg shows: String): F {
        // With no shows this only waits for a fragment of type F whose view exists.
        AppHarness.runUntil {
            (AppHarness.screen(main) as? F)?.view?.let { AppHarness.texts(it).containsAll(shows.toList()) } == true
        }
        return AppHarness.screen(main) as F
    }

    fun more(main: MainActivity): MoreFragment {
        // Kept so the wait below needs a new More fragment, not the one already on screen.
        val before = AppHarness.screen(main)
        main.findViewById<View>(R.id.moreFragment).performClick()
        AppHarness.runUntil(5_000) { AppHarness.screen(main).let { it is MoreFragment && it !== before && it.view != null } }
        return AppHarness.screen(main) as MoreFragment
    }

    /** Signs [email] in as AppHarness does (the stand-in's sign-up, the app's login screen); back on the More menu. */
    fun signIn(main: MainActivity, email: String): MoreFragment {
        AppHarness.signIn(main, email, PASSWORD)
        return more(main)
    }
}
