/*
 * Small helpers: e-card id parsing, date, JSON and email checks, capitalizing and escaping
 * strings, and a debounced click listener extension.
 */
package agi.appbase.util

import android.util.Patterns
import android.view.View
import com.google.gson.JsonParser
import java.util.Date
import java.util.Locale

object Utils {

    /** The id of an e-card is the last path segment of its URL. */
    fun getEcardId(url: String): Long = url.trimEnd('/').substringAfterLast('/').substringBefore('?').toLong()

    /**
     * Null counts as not in the future, and so does a date equal to the current time.
     */
    fun isDateInTheFuture(date: Date?): Boolean = date != null && date.after(Date())

    /**
     * Any parse failure gives false, and so do JSON arrays and primitives, which parse but are not
     * objects.
     */
    fun isJsonObject(str: String): Boolean =
        try {
            JsonParser.parseString(str).isJsonObject
        } catch (_: Exception) {
            false
        }

    /**
     * Emptiness is checked first, so a null input never reaches the matcher.
     */
    fun isValidEmail(email: CharSequence?): Boolean =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * Only the first character changes, and only when it is lowercase: "hello world" becomes "Hello
 * world".
 */
fun capitalizeFirst(str: String): String =
    str.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/** Writes every non-ASCII character as a `\uXXXX` escape. */
fun strToUtf16(str: String): String = buildString {
    str.forEach { c -> if (c.code < 128) append(c) else append(String.format("\\u%04x", c.code)) }
}

/**
 * The default interval is 500 ms, and DebounceOnClickListener does the debouncing.
 */
fun View.setOnDebouncedClickListener(interval: Long = 500L, action: (View) -> Unit) =
    setOnClickListener(DebounceOnClickListener(interval, action))
