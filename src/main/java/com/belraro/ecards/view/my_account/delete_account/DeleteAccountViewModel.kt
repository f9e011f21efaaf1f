/*
 * Checks the email a user types to confirm account deletion and, if it passes, runs the deletion,
 * publishing each outcome as a DeleteAccountState through LiveData. The UI sends actions to
 * takeAction. State begins at Idle and is then replaced by validation errors, by Loading, and
 * finally by the backend result. On success the user is logged out before DeleteSuccessful is
 * posted.
 */
package com.belraro.ecards.view.my_account.delete_account

import agi.appbase.domain.BackendResult
import agi.appbase.domain.use_case.DeleteAccountUseCase
import agi.appbase.domain.use_case.GetUserUseCase
import agi.appbase.domain.use_case.LogoutUseCase
import agi.appbase.util.Utils
import agi.dynamicyield.service.EventReportingService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belraro.ecards.BaseViewModel
import com.google.common.base.CharMatcher
import javax.inject.Inject

class DeleteAccountViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private var logoutUseCase: LogoutUseCase,
    private val eventReportingService: EventReportingService
) : BaseViewModel() {

    /**
     * This is written only by init and update, and exposed read-only as state.
     */
    private val _state = MutableLiveData<DeleteAccountState>()
    val state: LiveData<DeleteAccountState> = _state

    init {
        _state.value = DeleteAccountState.Idle
    }

    fun takeAction(action: DeleteAccountAction) {
        when (action) {
            is DeleteAccountAction.Start -> {
                handleStart()
            }
            is DeleteAccountAction.DeleteAccountClicked -> {
                handleDeleteMyAccountClicked(action.email)
            }
        }
    }

    /**
     * This uses setValue, which must run on the main thread, so the deletion callback that calls
     * it has to arrive there.
     */
    private fun update(newState: DeleteAccountState){
        _state.value = newState
    }

    private fun handleStart(){
    }

    private fun handleDeleteMyAccountClicked(email: String) {
        if (email.isEmpty()) {
            update(DeleteAccountState.ValidationError(email, DeleteAccountValidationError.EMPTY_EMAIL))
        } else {
            if (!CharMatcher.ascii().matchesAllOf(email)) {
                update(DeleteAccountState.ValidationError(email, DeleteAccountValidationError.NON_ASCII_IN_EMAIL))
            } else {
                if (!Utils.isValidEmail(email)) {
                    update(DeleteAccountState.ValidationError(email, DeleteAccountValidationError.INVALID_EMAIL))
                } else {
                    if (!getUserUseCase.getUser().email.equals(email, true)) {
                        update(DeleteAccountState.ValidationError(email, DeleteAccountValidationError.EMAIL_MISMATCH))
                    } else {
                        // Loading is posted before the asynchronous call starts, and one of the
                        // branches below replaces it.
                        update(DeleteAccountState.Loading)
                        deleteAccountUseCase.deleteAccount {
                            if (it is BackendResult.Success) {
                                // The logout runs before success is posted, so observers see
                                // DeleteSuccessful only after the session is cleared.
                                logoutUseCase.logout()
                                update(DeleteAccountState.DeleteSuccessful)
                            } else if (it is BackendResult.Error) {
                                // Code 0 means the request never reached the server
                                if(it.code == 0)
                                    update(DeleteAccountState.NoInternet)
                                else{
                                    // An error with a null message posts nothing, so the state
                                    // stays Loading.
                                    it.message?.let { update(DeleteAccountState.Error(it)) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
