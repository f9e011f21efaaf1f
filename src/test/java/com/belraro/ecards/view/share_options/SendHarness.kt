package com.belraro.ecards.view.share_options

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.card_details.CardDetailsFragment
import com.belraro.ecards.view.home.ProductCarouselAdapter
import com.belraro.ecards.view.login.LoginFragment
import com.belraro.ecards.view.main.MainActivity
import com.belraro.ecards.view.personalize.CardPersonalizeFragment
import com.belraro.ecards.view.send_email.SendEmailFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** A member with a card on its way out, reached as a user gets there: sign in, open a card, personalize, send. */
object SendHarness {
    /**
     * Every helper here uses this account unless told otherwise.
     */
    const val EMAIL = "anna@example.com"

    /** A test's own call into the stand-in (form POST); returns the JSON answer. */
    fun post(path: String, vararg form: Pair<String, String>): JsonObject {
        // Sends an HTTP POST to the backend and fails on any status other than 200, naming the
        // path and the status.
        val c = URL(Backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { out ->
            out.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        check(c.responseCode == 200) { "$path: ${c.responseCode}" }
        return JsonParser.parseString(c.inputStream.readBytes().decodeToString()).asJsonObject
    }

    /**
     * The password must be the same one that signIn types and sendElsewhere sends.
     */
    fun register(email: String, first: String = "Anna") =
        post("simple/register", "email" to email, "first_name" to first, "last_name" to "Smith", "password" to "Secret123")

    /** Member [from] sends product 1001 by e-mail to [to] through the stand-in's outbox, as the app would elsewhere. */
    fun sendElsewhere(from: String, to: String) {
        // The oauth answer supplies the user_id for the outbox path and the access_token for the
        // call.
        val token = post("simple/oauth", "username" to from, "password" to "Secret123")
        // Recipients, sender and personalizations go as JSON text inside the form fields.
        post("v2/simple/user/${token.get("user_id").asLong}/outbox", "oauth_token" to token.get("access_token").asString,
            "product_number" to "1001", "recipients" to """[{"Friend":"mailto:$to"}]""", "sender" to """{"Ben":"mailto:$from"}""",
            "personalizations" to """{"Msg":"Happy birthday!"}""")
    }

    /** As AppHarness.signIn, typed and clicked on the login screen; a [subscriber] is one before the app signs in. */
    fun signIn(main: MainActivity, email: String = EMAIL, subscriber: Boolean = false) {
        register(email)
        // The subscription is set before login, so the app sees it from its first sign-in.
        if (subscriber) Backend.makeSubscriber(email)
        val login = AppHarness.open<LoginFragment>(main, R.id.loginFragment)
        val v = login.requireView()
        v.findViewById<EditText>(R.id.email_edit_text).setText(email)
        v.findViewById<EditText>(R.id.password_edit_text).setText("Secret123")
        v.findViewById<View>(R.id.sign_in_button).performClick()
        // check throws if the login screen is still shown when the wait ends.
        check(AppHarness.runUntil { AppHarness.screen(main) !is LoginFragment }) { "login stayed open" }
    }

    /** Home's first product carousel card (Birthday Balloons, free) -> card details -> personalize -> send. */
    fun personalizeAndSend(main: MainActivity): ShareOptionsFragment {
        val home = AppHarness.screen(main)!!.requireView()
        // all lists views parent-first and depth-first, so this is the first carousel in layout
        // order.
        row(all(home).filterIsInstance<RecyclerView>().first { it.adapter is ProductCarouselAdapter }, 0).performClick()
        check(AppHarness.runUntil { AppHarness.screen(main) is CardDetailsFragment }) { "no card details" }
        AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.personalize_button).performClick()
        check(AppHarness.runUntil { AppHarness.screen(main) is CardPersonalizeFragment }) { "no personalize" }
        AppHarness.screen(main)!!.requireView().findViewById<View>(R.id.send_button).performClick()
        check(AppHarness.runUntil { AppHarness.screen(main) is ShareOptionsFragment }) { "no share options: ${AppHarness.screen(main)}" }
        return AppHarness.screen(main) as ShareOptionsFragment
    }

    /** Share options -> "Send by e-mail". */
    fun openSendEmail(main: MainActivity): SendEmailFragment {
        val share = personalizeAndSend(main)
        // Row 0 of the share options is send by e-mail; ShareOptionsTest taps row 1 to share a
        // link.
        row(share.requireView().findViewById(R.id.main_list_recycler_view), 0).performClick()
        check(AppHarness.runUntil { AppHarness.screen(main) is SendEmailFragment }) { "no send e-mail: ${AppHarness.screen(main)}" }
        return AppHarness.screen(main) as SendEmailFragment
    }

    /** Types the recipient of row [pos] of the send e-mail screen. */
    fun recipient(send: SendEmailFragment, name: String, email: String, pos: Int = 0) {
        val r = row(send.requireView().findViewById(R.id.recipient_list_recycler_view), pos)
        r.findViewById<EditText>(R.id.name_edit_text).setText(name)
        r.findViewById<EditText>(R.id.email_edit_text).setText(email)
    }

    /** Row [pos] of [list], laid out at full height as a scrolled list would show it. */
    fun row(list: RecyclerView, pos: Int): View {
        // Wait up to 5 s for the adapter to hold the row at pos.
        AppHarness.runUntil(5_000) { (list.adapter?.itemCount ?: 0) > pos }
        // Exact width 1080 and unspecified height lay out every row, so rows past the screen also
        // get a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Throws if the row was still not there when the wait ended.
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The stand-in's e-cards (its own state, read-only here). */
    @Suppress("UNCHECKED_CAST")
    fun ecards(): List<JsonObject> = synchronized(Backend::class.java) {
        (Backend::class.java.getDeclaredField("ecards").apply { isAccessible = true }.get(null) as Map<Long, JsonObject>).values.toList()
    }

    /**
     * Parent first, then each child's subtree in child order.
     */
    fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
