package agi.appbase.util

import android.view.View

/**
 * Prevents onClick handling of intervals less than the specified amount.
 *
 * @param interval in milliseconds to debounce onClick for.
 * @param listenerBlock block to be executed upon onClick.
 */
class DebounceOnClickListener(private val interval: Long, private val listenerBlock: ((View) -> Unit)) : View.OnClickListener {
    /**
     * Starting at 0 lets the first click through. Only accepted clicks reset the timer.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // Clicks inside the interval are dropped, not delayed.
        if (currentClickTime - lastClickTime >= interval) {
            lastClickTime = currentClickTime
            listenerBlock(v)
        }
    }
}
