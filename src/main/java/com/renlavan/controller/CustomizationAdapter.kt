/*
 * Binds each customization to a list row with a dropdown button and, for customizable
 * customizations, a free-text field. Rows are filled from the current state in SmashUp. Dropdown
 * clicks, typed text and Done actions are passed to the constructor callbacks, keyed by
 * smashUp.customizationKeys at the row's position. Because ListView recycles rows, the adapter
 * detaches each field's old text watcher before it binds the row again.
 */
package com.renlavan.controller

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import com.renlavan.lib.R
import com.renlavan.model.Choice
import com.renlavan.model.ChoiceImpl
import com.renlavan.model.Customization
import com.renlavan.model.SmashUp

internal class CustomizationAdapter(
    private val context: Context,
    private val smashUp: SmashUp,
    private val customizationDataSource: List<Customization>,
    private val inputTypedSelection: (customizationKey: String, choice: Choice, needRefresh: Boolean) -> Unit,
    private val pickerClickListener: (customizationKey: String, tag: Any, text: String) -> Unit,
    private val pickerSelection: (customizationKey: String, choice: Choice) -> Unit,
    private val focusOnEditText: () -> Unit
) : BaseAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Holds the watcher currently attached to each EditText, so a recycled row can detach it
     * before the row is bound to another position.
     */
    private val textWatchers = mutableMapOf<EditText, TextWatcher>()

    override fun getCount(): Int {
        println("smashup: customizations: ${customizationDataSource.size}")
        return customizationDataSource.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Any {
        println("smashup: customizations get $position")
        return customizationDataSource[position]
    }

    override fun getView(position: Int, mCurrentView: View?, parent: ViewGroup): View {
        val rowView = mCurrentView ?: inflater.inflate(R.layout.list_item_customization, parent, false)
        val listView = parent as ListView
        val customization = getItem(position) as Customization
        val inputTextView = rowView.findViewById<EditText>(R.id.inputFiled)
        // Must run before setText below: otherwise the previous position's watcher would fire and
        // report the new text under the old key.
        textWatchers.remove(inputTextView)?.let { inputTextView.removeTextChangedListener(it) }
        val orTextView = rowView.findViewById<TextView>(R.id.orText)
        val selection = smashUp.selection[customization.key]
        // Uses the label unless it is empty, in which case the customization's name is used.
        val hint = customization.label.ifEmpty { customization.name }
        val customizableSelection = smashUp.customizableSelection[customization.key]?.value
        val dropdownButton = rowView.findViewById<Button>(R.id.dropdownButton).apply {
            tag = position
        }
        // Shows the saved choice's value if there is one; otherwise the hint for non-customizable
        // rows, or a generic prompt.
        dropdownButton.text = selection?.value ?:
        if (isNotCustomizable(customization)) hint
        else "Select an option"
        // handle click on dropdown button
        dropdownButton.setOnClickListener {
            // The key comes from smashUp.customizationKeys at this position, not from
            // customization.key.
            val key = smashUp.customizationKeys[position]
            pickerClickListener(key, dropdownButton.tag, inputTextView.text.toString())
        }
        // highlight button if it has already been clicked (ListView cached the position for this
        // button)
        if (position == listView.tag) {
            dropdownButton.background = dropdownButton.resources.getDrawable(R.drawable.customization_dropdown_button_selected, null)
        }

        // Non-customizable rows hide the text field and the "or" label, and return before any
        // watcher or listener is attached.
        if (isNotCustomizable(customization)) {
            inputTextView.visibility = View.GONE
            orTextView.visibility = View.GONE
            return rowView
        }

        inputTextView.visibility = View.VISIBLE
        orTextView.visibility = View.VISIBLE
        inputTextView.tag = position
        inputTextView.hint = customization.label
        // This runs while no watcher is attached, so restoring the saved custom text triggers no
        // callback.
        if(!isNotCustomizable(customization)) inputTextView.setText(customizableSelection.orEmpty())

        textWatchers[inputTextView] = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val key = smashUp.customizationKeys[position]
                // Pairs the dropdown value captured when the row was bound (or "" if none) with
                // the typed text, and reports it with needRefresh false.
                val choice = ChoiceImpl(selection?.value.orEmpty(), s.toString())
                inputTypedSelection(key, choice, false)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { inputTextView.addTextChangedListener(it) }
        // handle focus
        inputTextView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                focusOnEditText.invoke()
            }
        }
        inputTextView.setOnEditorActionListener{ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Searches every choice group, case-insensitively and in order. For example,
                // typing "large" matches a choice valued "Large", and the first match wins.
                val selectedChoice = customization.choiceGroups.flatMap { it.choices }
                    .firstOrNull { choice ->
                        choice.value.equals(inputTextView.text.toString(), ignoreCase = true)
                    }
                if(selectedChoice != null) {
                    // Clearing the field triggers the watcher, which reports an empty custom text
                    // before the picked choice is applied.
                    inputTextView.setText("")
                    dropdownButton.text = selectedChoice.value
                    pickerSelection(smashUp.customizationKeys[position], selectedChoice)
                } else {
                    val key = smashUp.customizationKeys[position]
                    val choice = ChoiceImpl(selection?.value.orEmpty(), inputTextView.text.toString())
                    // When no choice matches, the typed text is reported with needRefresh true.
                    inputTypedSelection(key, choice, true)
                }
            }
            // Returning false leaves the action unconsumed, so default handling still runs.
            false
        }
        return rowView
    }
    /**
     * True when there is no customization option, or when the option's customizable flag is false.
     */
    private fun isNotCustomizable(customization: Customization): Boolean =
         customization.customizationOption == null || customization.customizationOption?.customizable == false

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getViewTypeCount(): Int {
        return 2
    }
}
