/*
 * Inflates a layout that holds an edit field and a tappable text view, and switches the field
 * between masked and visible password input on each tap. Because shown starts false, the first tap
 * reveals the text and relabels the button to hide; text gives the field's live Editable.
 */
package com.belraro.ecards.view.custom_views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belraro.ecards.R

/** A password field with a show/hide toggle (layout custom_password). */
class PasswordEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val editText: EditText
    private val showHideButton: TextView
    private var shown = false

    val text: Editable get() = editText.text

    init {
        val view = inflate(context, R.layout.custom_password, this)
        editText = view.findViewById(R.id.edit_text)
        showHideButton = view.findViewById(R.id.show_hide_button)
        showHideButton.setOnClickListener {
            shown = !shown
            // A variation needs TYPE_CLASS_TEXT alongside it: VISIBLE_PASSWORD shows the
            // characters and PASSWORD masks them.
            editText.inputType = InputType.TYPE_CLASS_TEXT or
                if (shown) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Changing inputType can move the cursor, so this puts it back after the last
            // character.
            editText.setSelection(editText.text.length)
            showHideButton.setText(if (shown) R.string.password_hide else R.string.password_show)
        }
    }
}
