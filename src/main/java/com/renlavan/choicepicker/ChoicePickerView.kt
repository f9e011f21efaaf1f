package com.renlavan.choicepicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.renlavan.lib.R
import com.renlavan.model.Choice
import com.renlavan.model.Customization
import com.renlavan.model.SmashUp

/**
 * Container view for picker list view of choices for a customization. Implements behavior
 * of filling out selection models when selection is changed in the picker, and default selection
 * of the choices in the picker.
 */
internal class ChoicePickerView @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0,
                                                          defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Drawn twice per frame as the top and bottom lines of the selection band.
     */
    private val selectionDivider: Drawable
    private val selectionDividerHeight: Int

    private lateinit var smashUp: SmashUp
    
    private var selectionDividerTop: Int = 0
    private var selectionDividerBottom: Int = 0

    private val selection = HashMap<String, Choice>()
    private val customizableSelection = HashMap<String, Choice?>()

    var listView: ChoicePickerListView

    init {
        val shape = RectShape()
        val drawable = ShapeDrawable(shape)
        drawable.paint.color = Color.BLACK
        selectionDivider = drawable

        val itemView = LayoutInflater.from(context)
                .inflate(R.layout.choice_picker_item, null, false)
        // Measures one item row on its own so the selection band can match the height of one row;
        // the height is capped at 1000 px.
        itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST))

        selectionDividerHeight = itemView.measuredHeight

        val listView = ChoicePickerListView(context).apply {
            clipToPadding = false
            divider = null
            selector = ColorDrawable(Color.TRANSPARENT)
        }

        this.listView = listView
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Must run before updateSelection or the delayed selection block, since both read the lateinit
     * smashUp.
     */
    fun initialize(smashUp: SmashUp) {
        this.smashUp = smashUp
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // The band is only recomputed when the bounds change, so a plain relayout keeps the
        // previous values.
        if (changed) {
            val visible = selectionDividerHeight
            // Centres a one-row band, e.g. height 300 and row 60 give top (300 - 60) / 2 - 1 = 119
            // and bottom 179.
            selectionDividerTop = (height - selectionDividerHeight) / 2 - 1
            selectionDividerBottom = selectionDividerTop + visible
            listView.selectionBounds = Rect(0, selectionDividerTop, right, selectionDividerBottom)
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Drawn after super.draw so the lines sit over the list; each is 2 px tall and stops short
        // of the right edge by twice the scrollbar size.
        selectionDivider.setBounds(0, selectionDividerTop, right - listView.scrollBarSize * 2, selectionDividerTop + 2)
        selectionDivider.draw(canvas)
        selectionDivider.setBounds(0, selectionDividerBottom, right - listView.scrollBarSize * 2, selectionDividerBottom + 2)
        selectionDivider.draw(canvas)
    }

    /**
     * Configuring the picker for a customization. Picker will look at current saved state in the model so the
     * new selection is saved as the user chooses from the options.
     */
    fun configureForCustomization(customization: Customization, choiceIndex: Int) {
        val key = customization.key

        // get the choice at the given index of the first choice group, if any
        var currentChoice: Choice? = null
        // get throws when choiceIndex is outside the first group; currentChoice then stays null
        // and the saved selection is used instead.
        try {
            currentChoice = customization.choiceGroups.firstOrNull()?.choices?.get(choiceIndex)
        } catch (_: Exception) {

        }

        // if there is an alphabet selector in one of the choice groups, display a fast scroller
        // with each section of options
        val showFastScroll = customization.choiceGroups.any { it.displayAlphaSelector }

        listView.isFastScrollEnabled = showFastScroll
        listView.isFastScrollAlwaysVisible = showFastScroll
        listView.adapter = ChoicePickerAdapter(listView.context, customization)
        listView.choiceSelectedListener = (object : ChoicePickerListView.OnChoiceSelectedListener {
            override fun onChoiceSelected(choice: Choice) {
                // A picked choice replaces any typed custom value for this key; both stay local
                // until updateSelection copies them.
                this@ChoicePickerView.selection[key] = choice
                this@ChoicePickerView.customizableSelection[key] = null
            }
        })

        listView.rootView.findViewById<TextView>(R.id.smashup_customization_title).apply {
            text = customization.name
        }

        // Runs after the new adapter is set; an indexed choice takes precedence over the one saved
        // in smashUp.
        listView.postOnAnimationDelayed({
            var choiceToSelect: Choice? = currentChoice
            if (currentChoice == null) {
                choiceToSelect = smashUp.selection[key]
            }

            listView.setSelection(choiceToSelect, false)
        }, 50L)
    }

    /**
     * Copies this view's pending values into the model; a key never chosen here is copied as null.
     */
    fun updateSelection(key: String) {
        smashUp.selection[key] = selection[key]
        smashUp.customizableSelection[key] = customizableSelection[key]
    }

}
