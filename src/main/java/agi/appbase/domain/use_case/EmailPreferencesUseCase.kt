/*
 * Wraps the user repository's email-preference calls and reports each outcome through a
 * BackendResult callback. An update maps success to Success(Unit), and a fetch passes the
 * repository's data through unchanged. Errors are rebuilt with the same code and message.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.EmailPreferencesData
import agi.appbase.domain.repo.UserRepositoryInterface
import javax.inject.Inject

class EmailPreferencesUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface
) {
    fun updateEmailPreferences(emailPreferences: EmailPreferencesData,
                               callback: (BackendResult<Unit>) -> Unit) {
        return userRepo.updateEmailPreferences(emailPreferences = emailPreferences) { result ->
            if(result is BackendResult.Success)
                callback.invoke(BackendResult.Success(Unit))
            else if(result is BackendResult.Error)
                callback.invoke(BackendResult.Error(result.code, result.message))
        }
    }

    fun fetchEmailPreferences(appUserPermissionPage: String,
                              callback: (BackendResult<EmailPreferencesData?>) -> Unit) {
        return userRepo.loadEmailPreferences(appUserPermissionPage = appUserPermissionPage) { prefsResult ->
            if(prefsResult is BackendResult.Success)
                // The data may be null, as the callback's type allows, and is forwarded as is.
                callback.invoke(BackendResult.Success(prefsResult.data))
            else if(prefsResult is BackendResult.Error)
                callback.invoke(BackendResult.Error(prefsResult.code, prefsResult.message))
        }
    }
}
