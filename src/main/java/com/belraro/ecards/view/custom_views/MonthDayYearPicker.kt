/*
 * Lays out three equal-width drop-downs and converts their zero-based selected indices to calendar
 * numbers: month and day are index + 1, and the year is looked up in the years list. setDate does
 * the reverse, sending null or out-of-range values to DROP_DOWN_DEFAULT_VALUE.
 */
package com.belraro.ecards.view.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import java.text.DateFormatSymbols
import java.util.Calendar

/** Month, day and year drop-downs; each selected value is -1 while unset (month and day count from 1). */
class MonthDayYearPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Newest first, so index 0 is the current year and the last index is 1900; selectedYear and
     * setDate share this list to map between index and year.
     */
    private val years = (Calendar.getInstance().get(Calendar.YEAR) downTo 1900).toList()
    private val monthDropDown = DropDown(context).apply {
        // The filter drops the empty 13th name that DateFormatSymbols returns for 12-month
        // calendars, leaving 12 entries.
        data = DateFormatSymbols.getInstance().months.filter { it.isNotEmpty() }
    }
    private val dayDropDown = DropDown(context).apply { data = (1..31).map { it.toString() } }
    private val yearDropDown = DropDown(context).apply { data = years.map { it.toString() } }

    val selectedMonth: Int get() = monthDropDown.selectedIndex.let { if (it < 0) -1 else it + 1 }
    val selectedDay: Int get() = dayDropDown.selectedIndex.let { if (it < 0) -1 else it + 1 }
    val selectedYear: Int get() = yearDropDown.selectedIndex.let { if (it < 0) -1 else years[it] }

    init {
        orientation = HORIZONTAL
        listOf(monthDropDown, dayDropDown, yearDropDown).forEach {
            addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setDate(date: Int?, month: Int?, year: Int?) {
        dayDropDown.selectedIndex = if (date != null && date in 1..31) date - 1 else DROP_DOWN_DEFAULT_VALUE
        monthDropDown.selectedIndex = if (month != null && month in 1..12) month - 1 else DROP_DOWN_DEFAULT_VALUE
        // A year missing from the list, such as 1899 or null, makes indexOf return -1, so the year
        // falls back to the default.
        yearDropDown.selectedIndex = years.indexOf(year).takeIf { it >= 0 } ?: DROP_DOWN_DEFAULT_VALUE
    }
}
