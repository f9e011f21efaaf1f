/*
 * Runs the edit-email screen. The fragment sends EditEmailAction values to takeAction and observes
 * state, which starts at Idle. Start reads the current user synchronously and emits EmailLoaded.
 * SaveClicked runs local checks in a fixed order and calls the update use case only when both
 * fields pass and match. It then turns the callback result into SaveSuccessful, NoInternet or
 * Error.
 */
package com.belraro.ecards.view.my_account.edit_email

import agi.appbase.domain.BackendResult
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.UpdateEmailUseCase
import agi.appbase.util.Utils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belraro.ecards.BaseViewModel
import com.google.common.base.CharMatcher
import javax.inject.Inject

class EditEmailViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val updateEmailUseCase: UpdateEmailUseCase
) : BaseViewModel() {

    /**
     * Only this class writes the state, through update, which uses setValue; setValue is called on
     * the main thread, so the use-case callback needs to arrive on that thread.
     */
    private val _state = MutableLiveData<EditEmailState>()
    val state: LiveData<EditEmailState> = _state

    init {
        _state.value = EditEmailState.Idle
    }

    fun takeAction(action: EditEmailAction) {
        when (action) {
            is EditEmailAction.Start -> handleStart()
            is EditEmailAction.SaveClicked -> handleSaveClicked(
                action.email,
                action.confirmEmail
            )
        }
    }

    private fun update(newState: EditEmailState) {
        _state.value = newState
    }

    private fun handleStart() {
        val user = getUserUseCase.getUser()
        update(EditEmailState.EmailLoaded(user.email))
    }

    private fun handleSaveClicked(email: String, confirmEmail: String) {
        // Emptiness is checked first, so two blank fields report EMPTY_EMAIL rather than
        // INVALID_EMAIL.
        if (email.isEmpty() || confirmEmail.isEmpty()) {
            update(EditEmailState.ValidationError(EditEmailValidationError.EMPTY_EMAIL))
            return
        }

        // Non-ASCII text is rejected before the format check, so a field with an accented letter
        // yields NON_ASCII_IN_EMAIL even if it is otherwise well formed.
        if (!CharMatcher.ascii().matchesAllOf(email) || !CharMatcher.ascii().matchesAllOf(confirmEmail)) {
            update(EditEmailState.ValidationError(EditEmailValidationError.NON_ASCII_IN_EMAIL))
            return
        }

        // The failing address goes into the state. email is checked before confirmEmail, so when
        // both are malformed, only email is reported.
        if (!Utils.isValidEmail(email)) {
            update(EditEmailState.ValidationError(EditEmailValidationError.INVALID_EMAIL, email))
            return
        }

        if (!Utils.isValidEmail(confirmEmail)) {
            update(EditEmailState.ValidationError(EditEmailValidationError.INVALID_EMAIL, confirmEmail))
            return
        }

        // The comparison is exact and case-sensitive: two addresses that differ only in letter
        // case count as not matching.
        if (email != confirmEmail) {
            update(EditEmailState.ValidationError(EditEmailValidationError.EMAILS_NOT_MATCHING))
            return
        }

        updateEmailUseCase.updateEmail(email) { result ->
            if (result is BackendResult.Success) {
                update(EditEmailState.SaveSuccessful)
            } else if (result is BackendResult.Error) {
                // A code of 0 means the request never reached the backend
                when (result.code) {
                    0 -> update(EditEmailState.NoInternet)
                    else -> result.message?.let {
                        update(EditEmailState.Error(it))
                    }
                }
            }
        }
    }
}
