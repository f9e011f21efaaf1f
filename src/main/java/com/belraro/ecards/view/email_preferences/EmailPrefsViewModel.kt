/*
 * Drives the email-preferences screen. takeAction routes Start to a fetch and SaveClicked to an
 * update through EmailPreferencesUseCase. Each path first publishes Loading and then replaces it
 * with one result state from the use case callback. All states pass through a single LiveData that
 * starts at Idle.
 */
package com.belraro.ecards.view.email_preferences

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.EmailPreferencesData
import agi.appbase.domain.use_case.EmailPreferencesUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belraro.ecards.BaseViewModel
import javax.inject.Inject

class EmailPrefsViewModel @Inject constructor(private val emailPreferencesUseCase: EmailPreferencesUseCase) :
    BaseViewModel() {
    private val _state = MutableLiveData<EmailPrefsState>()
    val state: LiveData<EmailPrefsState> = _state
    /**
     * update uses setValue, which LiveData accepts only on the main thread, so any use case
     * callback that reaches it must run on the main thread.
     */
    private fun update(newState: EmailPrefsState) {
        _state.value = newState
    }

    init {
        _state.value = EmailPrefsState.Idle
    }

    fun takeAction(action: EmailPrefsAction) {
        when (action) {
            is EmailPrefsAction.Start -> {
                handleStart()
            }
            is EmailPrefsAction.SaveClicked -> {
                handleSaveClicked(action.emailPrefsData)
            }
        }
    }

    private fun handleStart() {
        update(EmailPrefsState.Loading)
        // EmailPrefsLoaded takes a nullable payload, so result.data is passed on without a null
        // check.
        emailPreferencesUseCase.fetchEmailPreferences("members/preferences.pd") { result ->
            when (result) {
                is BackendResult.Success -> {
                    update(EmailPrefsState.EmailPrefsLoaded(result.data))
                }
                is BackendResult.Error -> {
                    // Error code 0 signals a missing connection
                    if (result.code == 0) update(EmailPrefsState.NoInternet)
                    else {
                        update(EmailPrefsState.ErrorPrefsLoaded)
                    }
                }
            }
        }
    }

    private fun handleSaveClicked(prefsData: EmailPreferencesData) {
        update(EmailPrefsState.Loading)
        emailPreferencesUseCase.updateEmailPreferences(prefsData) { result ->
            when (result) {
                is BackendResult.Success -> {
                    update(EmailPrefsState.EmailPrefsSaved)
                }
                is BackendResult.Error -> {
                    // This is the same code check as the fetch. Code 0 gives NoInternet, and any
                    // other code, e.g. 500, gives ErrorPrefsLoaded.
                    if (result.code == 0) update(EmailPrefsState.NoInternet)
                    else {
                        update(EmailPrefsState.ErrorPrefsLoaded)
                    }
                }
            }
        }
    }

}
