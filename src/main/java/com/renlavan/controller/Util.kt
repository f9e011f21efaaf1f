/*
 * Two view helpers: nullSafe runs a block and swallows NullPointerExceptions, and
 * createFadeAnimation builds a delayed alpha fade that hides its view at zero.
 */
package com.renlavan.controller

import android.animation.ObjectAnimator
import android.view.View

fun nullSafe(block: () -> Unit) = try {
    block()
} catch (e: NullPointerException) {
    // Null pointer failures inside the block are ignored
}

fun createFadeAnimation(view: View): ObjectAnimator {
    return with(ObjectAnimator.ofFloat(view, "alpha", 0.0f)) {
        duration = 200
        startDelay = 3000
        addUpdateListener {
            if (it.animatedValue == 0.0f) {
                view.visibility = View.GONE
            }
        }
        this
    }
}
