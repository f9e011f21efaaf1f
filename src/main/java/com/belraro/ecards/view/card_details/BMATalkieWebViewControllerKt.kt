@file:JvmName("BMATalkieWebViewControllerKt")

package com.belraro.ecards.view.card_details

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/**
 * Top-level mutable state, starting at 1 and shared by every caller in the process.
 */
var counter = 1

// Walks up the ContextWrapper chain to find the hosting activity
fun Context.getActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext?.getActivity()
    else -> null
}
