/*
 * Loads email preferences by combining the newsletter entry from the response with notification
 * flags from the repository's cached user, then passes them to the callback. The response also
 * updates the repository's stored newsletter notification as a side effect.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.EmailPreferencesResponseDto
import agi.appbase.domain.model.EmailPreferencesData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryImplLoadEmailPreferencesClosure1x1(
    private val callback: (BackendResult<EmailPreferencesData>) -> Unit,
    private val repository: UserRepositoryImpl
) : Callback<EmailPreferencesResponseDto> {

    override fun onResponse(call: Call<EmailPreferencesResponseDto>, response: Response<EmailPreferencesResponseDto>) {
        if (response.isSuccessful) {
            response.body()?.let { dto ->
                repository.newsletterNotification = dto.items.firstOrNull()
                val cachedUser = repository.getCachedUser()

                // The newsletter flag is true only when preChecked is exactly the string "1"; any
                // other value, or no item at all, gives false.
                callback(
                    BackendResult.Success(
                        EmailPreferencesData(
                            repository.newsletterNotification?.preChecked == "1",
                            cachedUser.notificationCcSender,
                            cachedUser.notificationNoPickupNotify,
                            cachedUser.notificationReplyRequested
                        )
                    )
                )
            } ?: callback(BackendResult.Error(-2, ""))
        } else {
            callback(BackendResult.Error(response.code(), response.message()))
        }
    }

    override fun onFailure(call: Call<EmailPreferencesResponseDto>, t: Throwable) {
        callback(BackendResult.Error(0, t.localizedMessage ?: ""))
    }
}
