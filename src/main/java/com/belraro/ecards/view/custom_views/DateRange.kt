package com.belraro.ecards.view.custom_views

/**
 * Controls the available dates range in a DatePickerFragment
 */
enum class DateRange {
    /**
     * Tomorrow through one year from now.
     */
    NEXT_YEAR_ONLY,
    /**
     * Any date up to today, with no lower bound.
     */
    UNTIL_TODAY
}
