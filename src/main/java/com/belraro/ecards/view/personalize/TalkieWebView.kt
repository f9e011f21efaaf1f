/*
 * A WebView that asks parent views not to intercept the gesture whenever a touch event includes
 * pointer id 0; WebView still handles every event.
 */
package com.belraro.ecards.view.personalize

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class TalkieWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : WebView(context, attrs, defStyle) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (event.findPointerIndex(0) == -1) {
            super.onTouchEvent(event)
        } else {
            requestDisallowInterceptTouchEvent(true)
            super.onTouchEvent(event)
        }
    }
}
