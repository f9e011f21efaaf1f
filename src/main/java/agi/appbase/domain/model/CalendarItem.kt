/*
 * Plain value for one calendar entry: its type, title, date, occasion and a products URL string.
 */
package agi.appbase.domain.model

import java.util.Date

data class CalendarItem(
    val eventType: CalendarItemType,
    val title: String,
    val date: Date,
    val occasion: String,
    val productsUrl: String
)
