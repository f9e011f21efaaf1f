/*
 * Shows a themed date picker that opens on selectedDate, or on today when it is null, and passes
 * the picked date to datePicked as a Date. onCreateDialog builds the dialog, limits its selectable
 * range by dateRange and keeps it in the public dialog field. onDateSet turns the picked fields
 * back into a Date.
 */
package com.belraro.ecards.view.custom_views

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import com.belraro.ecards.R

import java.util.Calendar
import java.util.Date

class DatePickerFragment(
    private val selectedDate: Date?,
    private val dateRange:DateRange,
    private val datePicked: (date:Date) -> Unit
) : DialogFragment(), DatePickerDialog.OnDateSetListener {
    /**
     * Renames the generated getter so it does not clash with DialogFragment's own getDialog(). The
     * field stays null until onCreateDialog runs.
     */
    @get:JvmName("getDialog_2")
    var dialog:DatePickerDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DAY_OF_MONTH, 1)

        val c = Calendar.getInstance()
        if (selectedDate != null) {
            c.time = selectedDate
        }
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(requireContext(),
            R.style.datepicker,
            this, year, month, day).apply {
                when (dateRange) {
                    DateRange.NEXT_YEAR_ONLY -> {
                        val nextYear = Calendar.getInstance()
                        nextYear.add(Calendar.YEAR, 1)
                        // Allows dates from tomorrow up to the same moment one year ahead, so
                        // today itself cannot be picked.
                        datePicker.minDate = tomorrow.timeInMillis
                        datePicker.maxDate = nextYear.timeInMillis
                    }
                    DateRange.UNTIL_TODAY -> {
                        // No minimum is set here, and the upper limit is tomorrow at the current
                        // time of day.
                        datePicker.maxDate = tomorrow.timeInMillis
                    }
                    else -> {
                        // no restrictions = don't add restriction;-)
                    }
                }
            this@DatePickerFragment.dialog = this
        }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val c = Calendar.getInstance()
        // Only the date fields are replaced, so the result keeps the current time of day. The
        // month stays 0-based as the dialog gives it.
        c.set(year, month, day)
        datePicked(c.time)
    }
}
