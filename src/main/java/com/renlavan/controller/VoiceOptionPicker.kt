/*
 * Sets the text size to 16 on each EditText child of a NumberPicker and keeps that child's paint
 * in the public paint field. All three addView overloads call super first and then updateView.
 */
package com.renlavan.controller

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker

class VoiceOptionPicker(context: Context?, attrs: AttributeSet?) : NumberPicker(context, attrs) {
    var paint: TextPaint? = null

    override fun addView(child: View) {
        super.addView(child)
        updateView(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        updateView(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        updateView(child)
    }

    private fun updateView(child: View) {
        if (child is EditText) {
            paint = child.paint
            val textSize = 16f
            // TextView.setTextSize(float) takes scaled pixels, so this is 16sp.
            child.textSize = textSize
            child.invalidate()
        }
    }
}
