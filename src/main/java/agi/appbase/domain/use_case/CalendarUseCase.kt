/*
 * Loads calendar items from the repository. A success is passed to the caller as it is, while an
 * error is rebuilt from its code and message before being forwarded.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.CalendarItem
import agi.appbase.domain.repo.CalendarRepositoryInterface
import javax.inject.Inject

class CalendarUseCase @Inject constructor(private val calendarRepo: CalendarRepositoryInterface) {

    fun loadCalendarItems(callback: (BackendResult<List<CalendarItem>>) -> Unit) {
        calendarRepo.loadCalendarItems { result ->
            if (result is BackendResult.Success) {
                callback(result)
            } else if (result is BackendResult.Error) {
                callback(BackendResult.Error(result.code, result.message))
            }
        }
    }
}
