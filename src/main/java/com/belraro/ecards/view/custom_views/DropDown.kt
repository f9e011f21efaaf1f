/*
 * Provides a clickable view that shows one selected string and, when tapped, opens an AlertDialog
 * listing data in a RecyclerView. Tapping a row dismisses the dialog, stores the row's position in
 * selectedIndex and calls onItemSelectedListener. The selectedIndex setter keeps the label in
 * step: DROP_DOWN_DEFAULT_VALUE shows defaultText, and any other index shows that entry of data.
 * The init block inflates the layout, reads the styled attributes and sets up the click that opens
 * the dialog.
 */
package com.belraro.ecards.view.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belraro.ecards.R

class DropDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var data: List<String>? = null
        set(value) {
            field = value
            value?.let {
                // Clamps a now out-of-range selection to the last item. An index of 4 with a new
                // 3-item list becomes 2. An empty list gives -1, which is the default value, so
                // the label falls back to defaultText.
                if (selectedIndex >= it.size) {
                    selectedIndex = it.size - 1
                }
            }

            // The adapter's own list is only replaced in showDialog, so this refresh works on its
            // previous contents.
            dialogAdapter.notifyDataSetChanged()
        }

    var defaultText: String? = null
        set(value) {
            field = value
            selectedItemTextView.text = field
        }

    var onItemSelectedListener: ((position: Int) -> Unit)? = null

    /**
     * Receives the tapped adapter position. The dialog it dismisses is declared below, but this
     * callback only runs after construction, once a row is tapped.
     */
    private var dialogAdapter: DropDownDialogAdapter = DropDownDialogAdapter(context) {
        dialog.dismiss()
        selectedIndex = it
        data?.let {
            selectedItemTextView.text = it.get(selectedIndex)
        }
        onItemSelectedListener?.invoke(it)
    }
    private val dialogView: View = inflate(context, R.layout.custom_drop_down_dialog, null)
    private val dialog: AlertDialog = AlertDialog.Builder(context).setView(dialogView).create().also {
        it.window?.decorView?.setBackgroundColor(android.graphics.Color.TRANSPARENT)
    }

    /**
     * The index must be the default value or a valid position in data, otherwise the list lookup
     * throws. When data is null, the label is left unchanged.
     */
    var selectedIndex = DROP_DOWN_DEFAULT_VALUE
        set(value) {
            field = value
            if (value == DROP_DOWN_DEFAULT_VALUE) {
                selectedItemTextView.text = defaultText
            } else {
                data?.let {
                    selectedItemTextView.text = it[selectedIndex]
                }
            }
        }

    /**
     * Assigned in init, so the setters that write the label must not run before init.
     */
    private lateinit var selectedItemTextView: TextView

    init {
        val inflatedView = inflate(context, R.layout.custom_drop_down, this)
        selectedItemTextView = inflatedView.findViewById<TextView>(R.id.selected_item_text)
        var uniformSize: Boolean = false

        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.DropDown, 0, 0)
        try {
            // Reads by position in the DropDown styleable array: 1 supplies the default text and 0
            // the uniform auto-size flag.
            defaultText = typedArray.getString(1)
            uniformSize = typedArray.getBoolean(0, false)
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            typedArray.recycle()
        }

        defaultText?.let {
            selectedItemTextView.text = it
        }

        if (uniformSize) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                selectedItemTextView,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            )
        }
        setOnClickListener {
            showDialog()
        }
    }

    private fun showDialog() {
        // The layout manager and adapter are set again on every open. The list is then loaded from
        // the current data, and a null data keeps the rows from the last open.
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.dialog_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = dialogAdapter
        dialog.show()
        data?.let {
            dialogAdapter.set(it)
        }
    }

    /**
     * Reset selected index to default index. Does NOT trigger the `onItemSelectedListener`
     */
    fun resetSelected() {
        selectedIndex = DROP_DOWN_DEFAULT_VALUE
    }

    /**
     * Set the selected index to the provided [index]. Triggers the `onItemSelectedListener`
     */
    fun setSelected(index : Int) {
        selectedIndex = index
        onItemSelectedListener?.invoke(index)
    }

    /**
     * Override the original setEnabled() method to set enabled state for [DropDown] and [selectedItemTextView]
     */
    override fun setEnabled(enabled: Boolean) {
        selectedItemTextView.isEnabled = enabled
        super.setEnabled(enabled)
    }
}
