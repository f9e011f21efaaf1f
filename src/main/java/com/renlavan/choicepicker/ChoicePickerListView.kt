/*
 * A ListView that keeps one choice inside the band given by selectionBounds, reporting each
 * selection to choiceSelectedListener. Taps, public calls and the scroll listener's snapping all
 * end in the private setSelection, which notifies first and then scrolls, smoothly on the next
 * animation frame or by an immediate jump.
 */
package com.renlavan.choicepicker

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.ListView
import com.renlavan.model.Choice

class ChoicePickerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ListView(context, attrs, defStyleAttr, defStyleRes) {

    private val scrollListener = ChoicePickerScrollListener()
    var choiceSelectedListener: OnChoiceSelectedListener? = null
    var selectionBounds: Rect = Rect()
        set(value) {
            field = value
            // Padding lets the first and last rows scroll into the band, using the current height;
            // e.g. height 1000 and bounds 400..500 give top 400 and bottom 500.
            setPadding(0, value.top, 0, height - value.bottom)
        }

    init {
        // Rows must draw inside that padding, so clipping to it is off.
        this.clipToPadding = false
        this.divider = null
        this.isFastScrollEnabled = true
        this.isFastScrollAlwaysVisible = true
        this.selector = ColorDrawable(Color.TRANSPARENT)
        this.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            setSelection(position, true)
        }
        this.setOnScrollListener(scrollListener)
    }

    fun setSelection(choice: Choice?, animated: Boolean = true) {
        if (choice == null) {
            setSelection(0, animated)
            return
        }

        val position = adapter.find { (it as? Choice)?.id == choice.id }
        setSelection(choice, position, animated)
    }

    fun setSelection(position: Int, animated: Boolean = true) {
        val (choice, properPosition) = adapter.nextValidChoice(position)
        setSelection(choice, properPosition, animated)
    }

    private fun setSelection(choice: Choice, position: Int, animated: Boolean) {
        choiceSelectedListener?.onChoiceSelected(choice)
        if (animated) {
            postOnAnimation { smoothScrollToPosition(position) }
        } else {
            // Resolves to ListView's one-argument setSelection, since Kotlin prefers the overload
            // needing no default argument, so this jumps rather than recursing.
            setSelection(position)
        }
    }

    fun interface OnChoiceSelectedListener {
        fun onChoiceSelected(choice: Choice)
    }
}
