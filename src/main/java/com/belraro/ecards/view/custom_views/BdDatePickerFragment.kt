/*
 * Shows a themed date picker dialog that starts from an optional day, month and year and hands the
 * chosen date back through datePicked. Months come in and go out 1-based, while Calendar and
 * DatePickerDialog use 0-based months, so they are shifted on the way in and on the way out. A
 * picked year equal to the current year is reported as null.
 */
package com.belraro.ecards.view.custom_views

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import com.belraro.ecards.R

import java.util.Calendar

class BdDatePickerFragment(
    private val selectedDay: Int? = null,
    private val selectedMonth: Int? = null,
    private val selectedYear: Int? = null,
    private val datePicked: (day: Int, month: Int, year: Int?) -> Unit
) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing or zero value falls back to the current date's field
        val c = Calendar.getInstance()
        val year =
            if (selectedYear == null || selectedYear == 0) c.get(Calendar.YEAR) else selectedYear
        // Convert the 1-based input to Calendar's 0-based month, so selectedMonth 3 opens the
        // dialog on index 2.
        val month =
            if (selectedMonth == null || selectedMonth == 0) c.get(
                Calendar.MONTH
            ) else selectedMonth - 1
        val day =
            if (selectedDay == null || selectedDay == 0) c.get(Calendar.DAY_OF_MONTH) else selectedDay
        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(requireContext(), R.style.datepicker, this, year, month, day)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val currentDate = Calendar.getInstance()
        val currentYear = currentDate.get(Calendar.YEAR)
        // For example, picking month index 0 in the current year calls datePicked(day, 1, null),
        // while any other year is passed through as is.
        datePicked(day, month + 1, if (year == currentYear) null else year)
    }
}
