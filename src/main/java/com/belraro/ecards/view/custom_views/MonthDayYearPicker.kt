package com.belraro.ecards.view.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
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
    }
}
