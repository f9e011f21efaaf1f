/*
 * Email-preferences intents: load the stored choices, or save the given ones.
 */
package com.belraro.ecards.view.email_preferences

import agi.appbase.domain.model.EmailPreferencesData

sealed class EmailPrefsAction {
    object Start : EmailPrefsAction()
    data class SaveClicked(val emailPrefsData: EmailPreferencesData) : EmailPrefsAction()
}
