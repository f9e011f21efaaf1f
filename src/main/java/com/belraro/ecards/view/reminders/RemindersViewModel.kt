/*
 * Backs the reminders screen. Start loads calendar items and publishes them sorted by date and
 * split into holidays, birthdays and anniversaries, the last two only for a signed-in user. The
 * bottom button routes to contacts and reminders or to login, depending on authentication. Tapping
 * an item loads that item's category and picks the screen to open from what comes back.
 */
package com.belraro.ecards.view.reminders

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.CalendarItem
import agi.appbase.domain.model.CalendarItemType
import agi.appbase.domain.use_case.CalendarUseCase
import agi.appbase.domain.use_case.CategoryNavigationUseCase
import agi.appbase.domain.use_case.IsAuthenticatedUseCase
import androidx.lifecycle.LiveData
import com.belraro.ecards.BaseViewModel
import com.belraro.ecards.util.SingleLiveEvent
import com.belraro.ecards.util.isCategory
import com.belraro.ecards.util.isProduct
import javax.inject.Inject

class RemindersViewModel @Inject constructor(
    private val calendarUseCase: CalendarUseCase,
    private val isAuthenticatedUseCase: IsAuthenticatedUseCase,
    private val categoryNavUseCase: CategoryNavigationUseCase
) : BaseViewModel() {

    private val _state: SingleLiveEvent<RemindersState> = SingleLiveEvent()
    val state: LiveData<RemindersState> = _state

    fun takeAction(action: RemindersAction) {
        when (action) {
            RemindersAction.Start -> loadReminders()
            RemindersAction.BottomBtnClicked -> update(
                if (isAuthenticatedUseCase.isAuthenticated()) RemindersState.GoToContactsAndReminders
                else RemindersState.GoToLogin
            )
            is RemindersAction.ItemClicked -> openCategory(action.reminderItem)
        }
    }

    private fun loadReminders() {
        update(RemindersState.Loading)
        calendarUseCase.loadCalendarItems {
            // Code 0 maps to NoInternet, and any other error code maps to Error with the backend
            // message.
            when (it) {
                is BackendResult.Success -> {
                    // Sorting before filtering keeps each list in date order: holidays dated 1 and
                    // 3 with a birthday dated 2 give holidays [1, 3] and birthdays [2].
                    val items = it.data.sortedBy { item -> item.date }
                    // Authentication is read when the response arrives, not when Start was sent.
                    val isLoggedIn = isAuthenticatedUseCase.isAuthenticated()
                    fun ofType(type: CalendarItemType) = items.filter { item -> item.eventType == type }
                    update(
                        RemindersState.RemindersLoaded(
                            ofType(CalendarItemType.HOLIDAY),
                            if (isLoggedIn) ofType(CalendarItemType.BIRTHDAY) else null,
                            if (isLoggedIn) ofType(CalendarItemType.ANNIVERSARY) else null,
                            isLoggedIn
                        )
                    )
                }
                is BackendResult.Error ->
                    update(if (it.code == 0) RemindersState.NoInternet else RemindersState.Error(it.message))
            }
        }
    }

    private fun openCategory(item: CalendarItem) {
        update(RemindersState.Loading)
        // The navigation stack is cleared before the new category is requested.
        categoryNavUseCase.clearNavigationStack()
        categoryNavUseCase.loadCategoryData(item.title, item.productsUrl) {
            when (it) {
                is BackendResult.Error -> update(RemindersState.Error(it.message))
                is BackendResult.Success -> {
                    // Null when products is null or empty, which rules out the products screen
                    // below.
                    val contentType = it.data.products?.firstOrNull()?.contentType
                    // Category results are checked before product results. A product result
                    // without a content type, or a result of neither kind, falls back to Idle,
                    // which ends Loading without navigating. Errors here always map to Error,
                    // whatever their code.
                    when {
                        isCategory(it.data) -> update(RemindersState.GoToCategories)
                        isProduct(it.data) && contentType != null -> update(RemindersState.GoToProducts(contentType))
                        else -> update(RemindersState.Idle)
                    }
                }
            }
        }
    }

    private fun update(newState: RemindersState) {
        _state.value = newState
    }
}
