package com.belraro.ecards.view.login

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.belraro.ecards.AppHarness
import com.belraro.ecards.R
import com.belraro.ecards.view.main.MainActivity
import com.google.gson.JsonObject

/** Test helpers for the sign-in screens: members at the backend stand-in, typing and clicking what is shown. */
object Members {
    /** The stand-in's record of [email], or null. */
    fun backendUser(email: String): JsonObject? {
        // Backend's private static users map, keyed by Long id, read by reflection; it is the live
        // map, not a copy.
        @Suppress("UNCHECKED_CAST")
        val users = Backend::class.java.getDeclaredField("users").apply { isAccessible = true }.get(null) as Map<Long, JsonObject>
        // First record whose email matches exactly; null if none does.
        return users.values.firstOrNull { it.get("email").asString == email }
    }

    /** Signs [email] in through the app's email sign-in screen. */
    fun signIn(main: MainActivity, email: String, password: String) {
        val login = AppHarness.open<LoginFragment>(main, R.id.loginFragment).requireView()
        type(login, R.id.email_edit_text, email)
        type(login, R.id.password_edit_text, password)
        login.findViewById<View>(R.id.sign_in_button).performClick()
        // Fails with the texts still shown on the login screen if it is not left in time.
        check(AppHarness.runUntil { AppHarness.screen(main) !is LoginFragment }) { AppHarness.texts(login).toString() }
    }

    /**
     * A field is either the EditText itself or a container holding one with id edit_text.
     */
    fun type(root: View, id: Int, text: String) = root.findViewById<View>(id).let {
        (it as? EditText ?: it.findViewById(R.id.edit_text)).setText(text)
    }

    /** Clicks the clickable view that holds the shown [text]. */
    fun click(root: View, text: String) {
        var v: View? = find(root, text) ?: error("no \"$text\" in ${AppHarness.texts(root)}")
        // Walks up from the matched text to the first clickable ancestor, as list rows take the
        // click rather than their text views.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    private fun find(v: View, text: String): View? = when {
        // Hidden views and their children never match.
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        // Depth first, so the first match in child order wins.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
