package com.belraro.ecards.view.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
<<<<<<< HEAD
import android.widget.NumberPicker
import java.text.DateFormatSymbols
import java.util.Calendar

/** Month, day and (optional) year wheels; each reads -1 while its first "unset" entry is chosen. */
class MonthDayYearPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val lastYear = Calendar.getInstance().get(Calendar.YEAR)
    private val monthPicker = wheel(listOf("--") + DateFormatSymbols.getInstance().shortMonths.take(12))
    private val dayPicker = wheel(listOf("--") + (1..31).map { it.toString() })
    private val yearPicker = wheel(listOf("----") + (lastYear downTo lastYear - 120).map { it.toString() })

    /** 1..12, or -1 when unset. */
    val selectedMonth: Int get() = monthPicker.value.takeIf { it > 0 } ?: -1
    val selectedDay: Int get() = dayPicker.value.takeIf { it > 0 } ?: -1
    val selectedYear: Int get() = yearPicker.value.takeIf { it > 0 }?.let { lastYear + 1 - it } ?: -1

    init {
        orientation = HORIZONTAL
    }

    private fun wheel(values: List<String>) = NumberPicker(context).also {
        it.minValue = 0
        it.maxValue = values.size - 1
        it.displayedValues = values.toTypedArray()
        it.wrapSelectorWheel = false
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** Shows the given date; a value null or out of range, reads as unset. */
    fun setDate(date: Int?, month: Int?, year: Int?) {
        dayPicker.value = date?.takeIf { it in 1..31 } ?: 0
        monthPicker.value = month?.takeIf { it in 1..12 } ?: 0
        yearPicker.value = year?.takeIf { it in lastYear - 120..lastYear }?.let { lastYear + 1 - it } ?: 0
=======

import java.text.DateFormatSymbols
import java.util.Calendar

/** Month, day and year drop-downs; each selected value is -1 while unset (month and day count from 1). */
class MonthDayYearPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val years = (Calendar.getInstance().get(Calendar.YEAR) downTo 1900).toList()
    private val monthDropDown = DropDown(context).apply {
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

    fun setDate(date: Int, month: Int, year: Int) {
        dayDropDown.selectedIndex = if (date in 1..31) date - 1 else DROP_DOWN_DEFAULT_VALUE
        monthDropDown.selectedIndex = if (month in 1..12) month - 1 else DROP_DOWN_DEFAULT_VALUE
        yearDropDown.selectedIndex = years.indexOf(year).takeIf { it >= 0 } ?: DROP_DOWN_DEFAULT_VALUE
>>>>>>> bd933f0bed6a484c112c3584a90be426f1b0ecdd
    }
}
