/*
 * Holds the birthday-edit screen's state in LiveData and changes it in response to actions sent
 * from the UI. Start reads the stored user and publishes its day and month. Save publishes
 * Loading, sends the given day and month to the update use case, and turns the callback's result
 * into a success, no-internet or error state. Every state change goes through update.
 */
package com.belraro.ecards.view.my_account.edit_birthday

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.BirthdayData
import agi.appbase.domain.model.User
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.UpdateBirthdayUseCase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belraro.ecards.BaseViewModel

import javax.inject.Inject

class EditBirthdayViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val updateBirthdayUseCase: UpdateBirthdayUseCase
) : BaseViewModel() {
    private var selectedDay: Int? = null
    private var selectedMonth: Int? = null

    private val _state = MutableLiveData<EditBirthdayState>()
    val state: LiveData<EditBirthdayState> = _state

    /**
     * Publishing Idle at once gives observers a first value as soon as they subscribe.
     */
    init {
        update(EditBirthdayState.Idle)
    }

    fun takeAction(action: EditBirthdayAction) {
        when (action) {
            is EditBirthdayAction.Start -> handleStart()
            is EditBirthdayAction.SaveClicked -> handleSaveClicked(action.day, action.month)
            is EditBirthdayAction.BirthdayDaySelected -> handleDaySelected(action.day)
            is EditBirthdayAction.BirthdayMonthSelected -> handleMonthSelected(action.month)
        }
    }

    private fun handleStart() {
        val user = getUserUseCase.getUser()
        update(EditBirthdayState.BirthdayLoaded(user.birthDay, user.birthMonth))
    }

    private fun handleSaveClicked(day: Int, month: Int) {
        // Loading goes out before the request so the screen can show progress while the request
        // runs.
        update(EditBirthdayState.Loading)

        val birthday = BirthdayData(day, month)

        updateBirthdayUseCase.updateBirthday(birthday) { result ->
            when (result) {
                is BackendResult.Success -> {
                    update(EditBirthdayState.SaveSuccessful)
                }
                is BackendResult.Error -> {
                    // Error code 0 means there was no connection
                    if (result.code == 0) {
                        update(EditBirthdayState.NoInternet)
                    } else {
                        // An error without a message publishes nothing, so the screen stays in the
                        // Loading state.
                        result.message?.let { errorMessage -> update(EditBirthdayState.Error(errorMessage)) }
                    }
                }
            }
        }
    }

    private fun handleDaySelected(day: Int) {
        selectedDay = day
    }

    private fun handleMonthSelected(month: Int) {
        selectedMonth = month
    }

    private fun update(state: EditBirthdayState) {
        // The value is set directly, which LiveData allows only on the main thread.
        _state.value = state
    }
}
