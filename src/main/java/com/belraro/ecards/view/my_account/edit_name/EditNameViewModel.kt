/*
 * Holds the edit-name screen's state as LiveData, starting at Idle. The view sends EditNameAction
 * values to takeAction: Start loads the current user's names into NameLoaded, while SaveClicked
 * validates both names, moves to Loading, then sends the update and maps the callback result to
 * SaveSuccessful, NoInternet or Error.
 */
package com.belraro.ecards.view.my_account.edit_name

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.NameData
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.UpdateNameUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belraro.ecards.BaseViewModel
import com.google.common.base.CharMatcher
import javax.inject.Inject

class EditNameViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val updateNameUseCase: UpdateNameUseCase
) : BaseViewModel() {

    private val _state = MutableLiveData<EditNameState>()
    val state: LiveData<EditNameState> = _state

    init {
        _state.value = EditNameState.Idle
    }

    fun takeAction(action: EditNameAction) {
        when (action) {
            is EditNameAction.Start -> handleStart()
            is EditNameAction.SaveClicked -> handleSaveClicked(action.firstName, action.lastName)
        }
    }

    /**
     * Assigning value uses LiveData's setValue, which must run on the main thread.
     */
    private fun update(newState: EditNameState) {
        _state.value = newState
    }

    private fun handleStart() {
        val user = getUserUseCase.getUser()
        update(EditNameState.NameLoaded(firstName = user.firstName, lastName = user.lastName))
    }

    /**
     * Checks stop at the first failure, in this order: first name empty, first name non-ASCII,
     * last name non-ASCII, last name empty. For example, ("", "Ré") reports only EMPTY_FIRST_NAME.
     */
    private fun handleSaveClicked(firstName: String, lastName: String) {
        // Validate first name
        if (firstName.isEmpty()) {
            update(EditNameState.ValidationError(EditNameValidationError.EMPTY_FIRST_NAME))
            return
        }
        if (!CharMatcher.ascii().matchesAllOf(firstName)) {
            update(EditNameState.ValidationError(EditNameValidationError.NON_ASCII_IN_FIRST_NAME))
            return
        }
        // Validate last name
        if (!CharMatcher.ascii().matchesAllOf(lastName)) {
            update(EditNameState.ValidationError(EditNameValidationError.NON_ASCII_IN_LAST_NAME))
            return
        }
        if (lastName.isEmpty()) {
            update(EditNameState.ValidationError(EditNameValidationError.EMPTY_LAST_NAME))
            return
        }
        // Valid — send the update
        update(EditNameState.Loading)
        val nameData = NameData(firstName = firstName, lastName = lastName)
        updateNameUseCase.updateName(nameData) { result ->
            when (result) {
                is BackendResult.Success -> update(EditNameState.SaveSuccessful)
                is BackendResult.Error -> {
                    // A code of 0 is read as no connectivity. For any other code, a null message
                    // triggers no update, so the state stays at Loading.
                    if (result.code == 0) {
                        update(EditNameState.NoInternet)
                    } else result.message?.let { update(EditNameState.Error(it)) }
                }
            }
        }
    }
}
