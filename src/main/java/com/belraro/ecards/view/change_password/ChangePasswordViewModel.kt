/*
 * Checks a password change locally, then logs in again with the old password, and only after that
 * asks the backend to set the new one. Each step is published as a ChangePasswordState through
 * LiveData. takeAction is the single entry point. A failed check stops early; otherwise the flow
 * goes to Loading, then the login callback, then the changePassword callback.
 */
package com.belraro.ecards.view.change_password

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.LoginData
import agi.appbase.domain.use_case.ChangePasswordUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.LoginUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belraro.ecards.BaseViewModel
import com.google.common.base.CharMatcher
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val loginUseCase: LoginUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    ) : BaseViewModel() {

    private val _state = MutableLiveData<ChangePasswordState>()
    val state: LiveData<ChangePasswordState> = _state

    fun takeAction(action: ChangePasswordAction) {
        when (action) {
            is ChangePasswordAction.Start -> handleStart()
            is ChangePasswordAction.SaveChangesClicked -> handleSaveClicked(
                action.oldPassword, action.newPassword, action.confirmedPassword)
            is ChangePasswordAction.ForgotPasswordClicked -> handleForgotPasswordClicked()
        }
    }

    private fun update(newState: ChangePasswordState) {
        // LiveData.setValue delivers at once to active observers and must run on the main thread.
        _state.value = newState
    }

    init {
        update(ChangePasswordState.Idle)
    }

    private fun handleStart() {
        update(ChangePasswordState.Idle)
    }

    /**
     * Checks run in a fixed order and the first failure wins: old "abc", new "abc", confirm ""
     * gives EmptyPassword, not NewPasswordMatchesOldPassword.
     */
    private fun handleSaveClicked(oldPassword: String, newPassword: String, confirmedPassword: String) {
        if (oldPassword.isEmpty() || newPassword.isEmpty() || confirmedPassword.isEmpty()) {
            update(ChangePasswordState.EmptyPassword)
            return
        }

        if (oldPassword.contentEquals(newPassword)) {
            update(ChangePasswordState.NewPasswordMatchesOldPassword)
            return
        }

        if (!CharMatcher.ascii().matchesAllOf(newPassword)) {
            update(ChangePasswordState.NonAsciiCharactersInPassword)
            return
        }

        if (!newPassword.contentEquals(confirmedPassword)) {
            update(ChangePasswordState.NewPasswordNotMatching)
            return
        }

        update(ChangePasswordState.Loading)
        authUserBeforeUpdatePassword(oldPassword, newPassword)
    }

    private fun authUserBeforeUpdatePassword(oldPassword: String, newPassword: String) {
        // The login uses the stored user's email with the old password, so the current password is
        // proven before any change is sent.
        val user = getUserUseCase.getUser()
        val loginData = with(user) {
            LoginData(
                loginId = this.email,
                password = oldPassword
            )
        }

        loginUseCase.login(loginData) { result ->
            if (result is BackendResult.Success) {
                updatePassword(newPassword)
            } else if (result is BackendResult.Error) {
                // Code 0 means no connection and 403 means the current password was wrong. For any
                // other error with a null message, no update is made and the state stays at
                // Loading.
                when (result.code) {
                    0 -> update(ChangePasswordState.NoInternet)
                    403 -> update(ChangePasswordState.CurrentPasswordIncorrect)
                    else -> result.message?.let { update(ChangePasswordState.Error(it)) }
                }
            }
        }
    }

    private fun updatePassword(newPassword: String) {
        // Only reached after a successful login, so there is no 403 case here.
        changePasswordUseCase.changePassword(newPassword) { result ->
            if (result is BackendResult.Success) {
                update(ChangePasswordState.ChangePasswordSuccessful)
            } else if (result is BackendResult.Error) {
                when (result.code) {
                    0 -> update(ChangePasswordState.NoInternet)
                    else -> result.message?.let { update(ChangePasswordState.Error(it)) }
                }
            }
        }
    }

    private fun handleForgotPasswordClicked() {
        // Idle follows at once, so only an observer active at this moment sees GoToResetPassword;
        // one that subscribes later gets Idle and does not navigate again.
        update(ChangePasswordState.GoToResetPassword)
        update(ChangePasswordState.Idle)
    }
}
