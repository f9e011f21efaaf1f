/*
 * Drives the customization screen for a smash-up. Once onCustomizationsReady delivers the
 * customizations, it fills the list view with a CustomizationAdapter, sizes the list to its full
 * content height and wires the choice picker panel. Tapping a row opens the picker at that
 * customization with its current choice preselected. Previous and next move between
 * customizations, and Done writes the picker's choice back and starts a preview when all are
 * filled. The list view's tag holds the open row index, or -1 when the picker is closed. The
 * customizations field must be set by onCustomizationsReady before isCustomizationCompleted or any
 * picker method runs.
 */
package com.renlavan.controller

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.renlavan.choicepicker.ChoicePickerView
import com.renlavan.lib.R
import com.renlavan.model.Choice
import com.renlavan.model.Customization
import com.renlavan.model.SmashUp

class SmashupController(fragment: Fragment,
                        callback: Callback)
    : BaseSmashupController(fragment, callback) {

    /**
     * Index into customizations of the row the picker shows. It is set by showChoicePickerAt and
     * read by the navigation buttons and Done.
     */
    private var currentCustomizationIndex = 0
    /**
     * Set only in onCustomizationsReady, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customizations: List<Customization>

    private val activity: FragmentActivity = fragment.requireActivity()
    private val fragmentView: View = fragment.requireView()
    internal val customizationListView = fragmentView.findViewById<ListView>(
            R.id.smashup_customization_list_view)
    private val choicePicker = fragmentView.findViewById<ChoicePickerView>(R.id.smashup_choice_picker)
    private val choicePickerView = fragmentView.findViewById<LinearLayout>(R.id.smashup_choice_picker_view)
    private val choicePickerNextButton = fragmentView.findViewById<ImageButton>(
            R.id.smashup_choice_picker_next_button)
    private val choicePickerPreviousButton = fragmentView.findViewById<ImageButton>(
            R.id.smashup_choice_picker_previous_button)
    private val choicePickerDoneButton = fragmentView.findViewById<Button>(
            R.id.smashup_choice_picker_done_button)

    interface Callback : BaseSmashupController.Callback

    /**
     * A customization counts as done if either selection or customizableSelection has an entry for
     * its key. With no customizations the result is true.
     */
    override fun isCustomizationCompleted(): Boolean
    {
        for (customization in customizations)
        {
            if (smashUp.selection[customization.key]==null &&
                smashUp.customizableSelection[customization.key]==null)
            {
                return false
            }
        }
        return true
    }

    override fun resetPickerSelectionIfNeeded()
    {
        smashUp.customizableSelection.forEach(SmashupControllerResetPickerSelectionIfNeededClosure)
    }

    override fun onCustomizationsReady(smashUp: SmashUp, customizations: List<Customization>)
    {
        this.customizations = customizations

        // If the layout has no list view, no adapter or picker is set up and the loader is not
        // hidden.
        if (customizationListView==null) return

        // Open the ChoicePicker for the tapped customization, preselecting the
        // choice that is currently selected for it.
        val pickerClickListener: ClickAction = {key, index, _ ->
            var selectedChoice = smashUp.customizableSelection[key]
            if (selectedChoice==null) selectedChoice = smashUp.selection[key]
            var choiceIndex = 0
            if (selectedChoice!=null)
            {
                // The choice index is a flat position across all groups and is matched
                // case-insensitively. For example, with groups [A,B] and [C,D,E] and a selected
                // value "d", the count stops at 3.
                customloop@
                for (group in customizations[index as Int].choiceGroups)
                {
                    for (choice in group.choices)
                    {
                        if (choice.value.equals(selectedChoice.value, true))
                        {
                            break@customloop
                        }
                        ++choiceIndex
                    }
                }
            }
            showChoicePickerAt(index as Int, choiceIndex)
        }

        val pickerSelection = SmashupControllerOnCustomizationsReadyPickerSelectionClosure(smashUp, this)

        // If the user types text into the text field, set the corresponding entry in the
        // smash-up's customizableSelection map to the typed choice.
        val inputTypedSelection : (String, Choice, Boolean) -> Unit = {
            key, choice, refresh ->

            smashUp.customizableSelection[key] = if (choice.value.isNotEmpty()) choice else null
            if (choice.value.isNotEmpty())
            {
                // A non-empty typed value replaces any fixed selection for the key. An empty one
                // only removes the typed entry, so isCustomizationCompleted falls back to
                // selection.
                smashUp.selection[key] = null
            }
            if (refresh)
            {
                (customizationListView.adapter as CustomizationAdapter).notifyDataSetChanged()
                play()
            }
        }

        // If the user focuses on a text field, hide the
        // ChoicePicker, if it's visible.
        val inputFocusedListener : InputFocusedListener = {
            hideChoicePicker()
        }

        // The adapter must be assigned before the height measurement below, which reads its rows.
        customizationListView.adapter =
            CustomizationAdapter(activity.applicationContext, smashUp, customizations,
                    inputTypedSelection, pickerClickListener, pickerSelection,
                    inputFocusedListener)

        updateCustomizationListViewHeight()
        setupChoicePicker(smashUp)

        nullSafe { callback.showLoader(false) }
    }

    override fun handleBackButton(): Boolean
    {
        // Back closes an open picker without writing its choice and consumes the event. Otherwise
        // the base controller handles it.
        if (isChoicePickerVisible())
        {
            hideChoicePicker()
            return true
        }
        return super.handleBackButton()
    }

    /**
     * Sums the natural height of every row plus the dividers between them, so the list shows all
     * rows without scrolling. For example, 3 rows of 48px with 2px dividers give 144 + 4 = 148.
     */
    private fun updateCustomizationListViewHeight()
    {
        val adapter = customizationListView.adapter
        val count = adapter.count
        var height = 0
        var item : View
        for (size in 0 until count)
        {
            item = adapter.getView(size, null, customizationListView)
            // A spec of 0 is MeasureSpec.UNSPECIFIED, so each row reports its natural height.
            item.measure(0, 0)
            height += item.measuredHeight
        }
        val params = customizationListView.layoutParams
        val heightWithDivider = height + (customizationListView.dividerHeight * (adapter.count - 1))
        params.height = heightWithDivider
        customizationListView.layoutParams = params
        customizationListView.requestLayout()
    }

    private fun setupChoicePicker(smashUp: SmashUp)
    {
        choicePicker.initialize(smashUp)

        // showChoicePickerAt indexes customizations directly, so these buttons rely on
        // updateChoiceNavigationButtons disabling them at the first and last customization.
        choicePickerPreviousButton.setOnClickListener {
            showChoicePickerAt(currentCustomizationIndex - 1)
            updateChoiceNavigationButtons()
        }
        choicePickerNextButton.setOnClickListener {
            showChoicePickerAt(currentCustomizationIndex + 1)
            updateChoiceNavigationButtons()
        }
        // The picked choice is stored before completion is checked, so the choice just made counts
        // toward starting the preview.
        choicePickerDoneButton.setOnClickListener {
            hideChoicePickerAndUpdateSelection()
            if (isCustomizationCompleted())
            {
                preparePreview()
            }
        }
    }

    private fun getContentView() : View
    {
        return choicePickerView.parent as View
    }

    /**
     * Scales by densityDpi/160, where 160 is the baseline density. At 480 dpi, 10dp becomes 30px.
     */
    fun convertDpToPx(dp: Float): Float {
        return dp * (activity.applicationContext.resources.displayMetrics.densityDpi.toFloat() / 160)
    }

    fun convertPxToDp(px: Float): Float {
        // The inverse of convertDpToPx: at 480 dpi, 30px gives 10dp.
        return px / (activity.applicationContext.resources.displayMetrics.densityDpi.toFloat() / 160)
    }

    internal fun showChoicePickerAt(index: Int,
                                    choiceIndex: Int = 0)
    {
        // index must lie within customizations. choiceIndex is the flat position across all choice
        // groups, as computed by the row click listener. Both the picker and the list get the
        // index as a tag, and the adapter is told to redraw with it.
        currentCustomizationIndex = index
        choicePicker.tag = index

        choicePicker.configureForCustomization(customizations[index], choiceIndex)
        choicePickerView.visibility = View.VISIBLE
        customizationListView.smoothScrollToPosition(currentCustomizationIndex)
        customizationListView.tag = currentCustomizationIndex
        (customizationListView.adapter as CustomizationAdapter).notifyDataSetChanged()

        updateChoiceNavigationButtons()
    }

    private fun updateChoiceNavigationButtons()
    {
        // With indexes 0 to n-1, previous is off at 0 and next is off at n-1. With a single
        // customization both are disabled.
        val lastCustomizationIndex = customizations.size - 1
        choicePickerPreviousButton.isEnabled = currentCustomizationIndex > 0
        choicePickerNextButton.isEnabled = currentCustomizationIndex < lastCustomizationIndex
    }

    private fun isChoicePickerVisible(): Boolean
    {
        return choicePickerView.visibility == View.VISIBLE
    }

    private fun hideChoicePicker()
    {
        // -1 marks that no row is open. Unlike Done, this path does not write the picker's choice
        // or redraw the list.
        customizationListView.tag = -1
        choicePickerView.visibility = View.GONE
    }

    private fun hideChoicePickerAndUpdateSelection()
    {
        val key =
                customizations[currentCustomizationIndex].key
        // The picker's choice for the open key is written before the list is redrawn, so the row
        // shows it.
        choicePicker.updateSelection(key)
        customizationListView.tag = -1
        (customizationListView.adapter as CustomizationAdapter).notifyDataSetChanged()
        choicePickerView.visibility = View.GONE
    }
}
