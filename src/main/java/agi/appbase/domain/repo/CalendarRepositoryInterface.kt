/*
 * Declares one operation that hands loaded calendar items to a callback as a BackendResult.
 */
package agi.appbase.domain.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.CalendarItem

interface CalendarRepositoryInterface {
    fun loadCalendarItems(callback: (result: BackendResult<List<CalendarItem>>) -> Unit)
}
