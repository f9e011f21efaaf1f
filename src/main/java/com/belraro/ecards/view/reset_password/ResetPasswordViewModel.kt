/*
 * Checks an email typed into the reset-password screen and then sends it through
 * ResetPasswordUseCase, publishing each step as a ResetPasswordState. Actions enter through
 * takeAction. A submit either fails locally or moves to Loading and then waits for the use case's
 * callback. The only state held is the current value of _state, which starts as Idle.
 */
package com.belraro.ecards.view.reset_password

import agi.appbase.domain.BackendResult
import agi.appbase.domain.use_case.ResetPasswordUseCase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belraro.ecards.BaseViewModel
import agi.appbase.util.Utils

import javax.inject.Inject

class ResetPasswordViewModel @Inject constructor(private val resetPasswordUseCase: ResetPasswordUseCase) : BaseViewModel() {

    // -----------------------------------------------------------------------
    // ------------------------- OBSERVABLE FIELDS ---------------------------
    // -----------------------------------------------------------------------

    private val _state = MutableLiveData<ResetPasswordState?>()
    /**
     * The property is exposed read-only so that only this class posts states; its type allows
     * null, but this class never posts one.
     */
    val state: LiveData<ResetPasswordState?> = _state

    // -----------------------------------------------------------------------
    // -------------------------- INITIALIZATION -----------------------------
    // -----------------------------------------------------------------------

    init {
        _state.value = ResetPasswordState.Idle
    }

    // -----------------------------------------------------------------------
    // --------------------------- PUBLIC METHODS ----------------------------
    // -----------------------------------------------------------------------

    fun takeAction(action: ResetPasswordAction) {
        when (action) {
            is ResetPasswordAction.Start -> handleStart()
            is ResetPasswordAction.SubmitClicked -> handleSubmitClicked(action.email)
        }
    }

    // -----------------------------------------------------------------------
    // -------------------------- PRIVATE METHODS ----------------------------
    // -----------------------------------------------------------------------

    private fun update(newState: ResetPasswordState) {
        _state.value = newState
    }

    private fun handleStart() {
        update(ResetPasswordState.Idle)
    }

    /**
     * The checks run in order: an empty string gives EmptyEmail before any format check, while a
     * string of spaces is not empty and reaches Utils.isValidEmail untrimmed.
     */
    private fun handleSubmitClicked(email: String) {
        when {
            email.isEmpty() -> update(ResetPasswordState.EmptyEmail)
            !Utils.isValidEmail(email) -> update(ResetPasswordState.InvalidEmail(email))
            else -> {
                update(ResetPasswordState.Loading)
                resetPasswordUseCase.resetPassword(email) { result ->
                    if (result is BackendResult.Success) {
                        // Idle follows the success at once, so active observers receive both
                        // values in turn, but LiveData keeps only Idle as its current value and a
                        // later subscriber never gets the success.
                        update(ResetPasswordState.ResetPasswordSuccessful(email))
                        update(ResetPasswordState.Idle)
                    } else if (result is BackendResult.Error) {
                        // A code of 0 means the request never reached the server
                        if (result.code == 0)
                            // Any other code posts Error with the backend message; when that
                            // message is null, nothing is posted for this result.
                            update(ResetPasswordState.NoInternet)
                        else
                            result.message?.let { update(ResetPasswordState.Error(it)) }
                    }
                }
            }
        }
    }
}
