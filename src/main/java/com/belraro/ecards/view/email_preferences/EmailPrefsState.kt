/*
 * Lists the states of the email-preferences screen as a sealed hierarchy, so a when over it can be
 * exhaustive. Only EmailPrefsLoaded, with nullable data, and Error carry a payload.
 */
package com.belraro.ecards.view.email_preferences

import agi.appbase.domain.model.EmailPreferencesData

sealed class EmailPrefsState {
    object Idle : EmailPrefsState()
    object Loading : EmailPrefsState()
    class EmailPrefsLoaded(val emailPrefsData: EmailPreferencesData?) : EmailPrefsState()
    class Error(val message: String) : EmailPrefsState()
    object NoInternet : EmailPrefsState()
    object EmailPrefsSaved : EmailPrefsState()
    object ErrorPrefsLoaded : EmailPrefsState()
    object ErrorPrefsSaved : EmailPrefsState()
}
