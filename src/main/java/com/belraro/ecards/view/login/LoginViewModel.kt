/*
 * Checks the login input, calls the login use case and publishes each step as a LoginState through
 * LiveData, which starts at Idle. takeAction is the only entry point and sends each LoginAction to
 * a handler. update sets the LiveData value directly, which LiveData allows only on the main
 * thread.
 */
package com.belraro.ecards.view.login

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.LoginData
import agi.appbase.domain.model.LoginProvider
import agi.appbase.domain.use_case.LoginUseCase
import agi.dynamicyield.service.EventReportingService

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belraro.ecards.BaseViewModel
import agi.appbase.util.Utils
import com.google.common.base.CharMatcher

import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val eventReportingService: EventReportingService,
) : BaseViewModel() {

    private val _state = MutableLiveData<LoginState>().apply { value = LoginState.Idle }
    val state: LiveData<LoginState> = _state

    fun takeAction(action: LoginAction) {
        when (action) {
            is LoginAction.SignInClicked -> handleSignInClicked(action.email, action.password)
            is LoginAction.ForgotPasswordClicked -> handleForgotPasswordClicked()
            is LoginAction.JoinClicked -> handleJoinClicked()
        }
    }

    private fun update(newState: LoginState) {
        _state.value = newState
    }

    /**
     * The checks stop at the first failure: empty fields, then email format, then any non-ASCII
     * password character. For example, a valid email with the password "pässword" gives
     * NonAsciiPassword, and no backend call is made.
     */
    private fun handleSignInClicked(email: String, password: String) {
        if (email.isEmpty() || password.isEmpty()) {
            update(LoginState.EmptyEmailOrPassword)
            return
        }
        if (!Utils.isValidEmail(email)) {
            update(LoginState.InvalidEmail(email))
            return
        }
        if (!CharMatcher.ascii().matchesAllOf(password)) {
            update(LoginState.NonAsciiPassword)
            return
        }
        update(LoginState.Loading)
        loginUseCase.login(LoginData(email, password)) { result ->
            if (result is BackendResult.Success) {
                loginUseCase.saveLoginProvider(LoginProvider.Email)
                update(LoginState.LoginSuccessful)
            } else if (result is BackendResult.Error) {
                // Code 0 is reported when no connection could be made
                when (result.code) {
                    // 403 becomes LoginFailed, and any other non-zero code shows the backend
                    // message through Error. A result that is neither Success nor Error leaves the
                    // state at Loading.
                    403 -> update(LoginState.LoginFailed)
                    0 -> update(LoginState.NoInternet)
                    else -> update(LoginState.Error(result.message))
                }
            }
        }
    }

    /**
     * The state goes to GoToResetPassword and then straight back to Idle, so the navigation state
     * is a one-shot event that a returning observer does not receive again.
     */
    private fun handleForgotPasswordClicked() {
        update(LoginState.GoToResetPassword)
        update(LoginState.Idle)
    }

    /**
     * This follows the same one-shot pattern for GoToCreateAccount.
     */
    private fun handleJoinClicked() {
        update(LoginState.GoToCreateAccount)
        update(LoginState.Idle)
    }
}
