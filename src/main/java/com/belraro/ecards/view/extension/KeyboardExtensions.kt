package com.belraro.ecards.view.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

/** Height in px of the soft keyboard now on screen (0 when hidden), from the framework's IME window. */
fun InputMethodManager.getKeyboardHeight(): Int = try {
    InputMethodManager::class.java.getMethod("getInputMethodWindowVisibleHeight").invoke(this) as Int
} catch (e: Exception) {
    0
}

fun InputMethodManager.isKeyboardShown() = getKeyboardHeight() > 0
