/*
 * Drives the create-account screen: the view calls takeAction, and results come back through the
 * state LiveData. A create request is checked locally in a fixed order that stops at the first
 * failure. Only after it passes is it sent to CreateAccountUseCase, whose callback maps the
 * backend result to a success, no-internet or error state. On success, the email login provider is
 * saved before the success state is published, and the state then drops straight back to Idle.
 */
package com.belraro.ecards.view.create_account

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.CreateAccountData
import agi.appbase.domain.model.LoginProvider
import agi.appbase.domain.use_case.CreateAccountUseCase
import agi.appbase.domain.use_case.LoginUseCase
import agi.dynamicyield.service.EventReportingService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belraro.ecards.BaseViewModel
import agi.appbase.util.Utils
import com.google.common.base.CharMatcher
import javax.inject.Inject

class CreateAccountViewModel @Inject constructor(
    private val createAccountUseCase: CreateAccountUseCase,
    private val loginUseCase: LoginUseCase,
    private val eventReportingService: EventReportingService
) : BaseViewModel() {

    private var selectedDay: Int? = null
    private var selectedMonth: Int? = null

    private val _state = MutableLiveData<CreateAccountState>()
    val state: LiveData<CreateAccountState> = _state

    /**
     * Seeding Idle gives observers a value before any action arrives; Start then moves the state
     * to Initialised.
     */
    init {
        _state.value = CreateAccountState.Idle
    }

    fun takeAction(action: CreateAccountAction) {
        when (action) {
            is CreateAccountAction.Start -> handleStart()
            is CreateAccountAction.CreateAccountClicked -> handleCreateAccountClicked(action.createAccountData)
            is CreateAccountAction.BirthdayMonthSelected -> handleBirthdayMonthSelected(action.month)
            is CreateAccountAction.BirthdayDaySelected -> handleBirthdayDaySelected(action.day)
        }
    }

    /**
     * Uses LiveData's value setter, which must be called on the main thread and dispatches each
     * new value to active observers immediately.
     */
    private fun update(newState: CreateAccountState) {
        _state.value = newState
    }

    private fun handleStart() {
        update(CreateAccountState.Initialised)
    }

    private fun handleCreateAccountClicked(data: CreateAccountData) {
        // Only an empty non-null password counts as missing, so a null password passes; names and
        // email fail only when empty, so whitespace-only values get through.
        val password = data.password
        if (
            data.firstName.isEmpty() ||
            data.lastName.isEmpty() ||
            data.email.isEmpty() ||
            (password != null && password.isEmpty())
        ) {
            update(CreateAccountState.ValidationError(CreateAccountValidationError.EMPTY_FIELDS))
            return
        }
        // ASCII checks run field by field in a fixed order and stop at the first failure; e.g. a
        // first name "José" reports NON_ASCII_FIRST_NAME even if the email is also malformed.
        val matcher = CharMatcher.ascii()
        if (!matcher.matchesAllOf(data.firstName)) {
            update(CreateAccountState.ValidationError(CreateAccountValidationError.NON_ASCII_FIRST_NAME))
            return
        }
        if (!matcher.matchesAllOf(data.lastName)) {
            update(CreateAccountState.ValidationError(CreateAccountValidationError.NON_ASCII_LAST_NAME))
            return
        }
        if (!matcher.matchesAllOf(data.email)) {
            update(CreateAccountState.ValidationError(CreateAccountValidationError.NON_ASCII_EMAIL))
            return
        }
        // A null password becomes empty through orEmpty, and matchesAllOf holds for a sequence
        // with no characters, so a null password never triggers this error.
        if (!matcher.matchesAllOf(data.password.orEmpty())) {
            update(CreateAccountState.ValidationError(CreateAccountValidationError.NON_ASCII_PASSWORD))
            return
        }
        // Format is checked last, so an email containing non-ASCII characters reports
        // NON_ASCII_EMAIL, never INVALID_EMAIL.
        if (!Utils.isValidEmail(data.email)) {
            update(CreateAccountState.ValidationError(CreateAccountValidationError.INVALID_EMAIL))
            return
        }
        update(CreateAccountState.Loading)
        // A value of "-1" means no selection and is sent as null; e.g. birthDay "-1" with
        // birthMonth "5" sends null and "5".
        val birthDay = if (data.birthDay == "-1") null else data.birthDay
        val birthMonth = if (data.birthMonth == "-1") null else data.birthMonth
        createAccountUseCase.createAccount(
            CreateAccountData(
                data.email, data.password, data.firstName, data.lastName, birthDay, birthMonth, data.newsletterSubscribe
            )
        ) { result ->
            when (result) {
                is BackendResult.Success -> {
                    // Save the login provider
                    loginUseCase.saveLoginProvider(LoginProvider.Email)
                    // Idle follows immediately so the LiveData keeps Idle as its latest value, and
                    // an observer that subscribes later is not handed the success state again.
                    update(CreateAccountState.CreateAccountSuccessful)
                    // Clear the state and emit idle
                    update(CreateAccountState.Idle)
                }
                is BackendResult.Error -> {
                    // Error code 0 is treated as a missing connection; any other code shows the
                    // backend's message.
                    if (result.code == 0) {
                        update(CreateAccountState.NoInternet)
                    } else {
                        update(CreateAccountState.Error(result.message))
                    }
                }
            }
        }
    }

    private fun handleBirthdayDaySelected(day: Int) {
        selectedDay = day
    }

    private fun handleBirthdayMonthSelected(month: Int) {
        selectedMonth = month
    }
}
