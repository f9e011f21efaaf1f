/*
 * A WebView that, on each touch event in which pointer id 0 is found, asks its ancestors not to
 * intercept the gesture, and then lets WebView handle the event as usual.
 */
package com.belraro.ecards.view.card_details

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class TalkieWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : WebView(context, attrs, defStyle) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only keep parents from intercepting when the first pointer is present.
        val pointerIndex = event.findPointerIndex(0)
        if (pointerIndex != MotionEvent.INVALID_POINTER_ID) {
            // This is requested again on every matching event, not only once per gesture.
            requestDisallowInterceptTouchEvent(true)
        }

        return super.onTouchEvent(event)
    }
}
