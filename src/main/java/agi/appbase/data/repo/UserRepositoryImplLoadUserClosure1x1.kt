/*
 * Turns the Retrofit reply to a user request into a BackendResult for the callback. With a usable
 * body, it first stores the mapped user in the repository and logs the user's id and email to
 * Crashlytics.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.UserDto
import agi.appbase.domain.dto.toUser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryImplLoadUserClosure1x1(
    private val callback: (backendResult: BackendResult<UserDto>) -> Unit,
    private val repository: UserRepositoryImpl
) : Callback<UserDto> {
    
    override fun onResponse(
        call: Call<UserDto>,
        response: Response<UserDto>
    ) {
        // Any status outside 2xx becomes an Error with the status code and HTTP reason phrase, so
        // a 404 gives Error(404, "Not Found").
        if (response.isSuccessful.not()) {
            callback(BackendResult.Error(response.code(), response.message()))
            return
        }
        
        val responseBody = response.body()
        if (responseBody == null) {
            // -2 marks a successful response without a body
            callback(BackendResult.Error(-2, ""))
            return
        }
        // This runs before the callback, so the caller sees Success only after the user has been
        // stored and logged.
        repository.setUser(responseBody.toUser())
        repository.logUserInCrashlytics(responseBody.item.email, responseBody.item.id)
        callback(BackendResult.Success(responseBody))
    }
    
    // 0 marks a request that got no response
    override fun onFailure(call: Call<UserDto>, t: Throwable) =
        callback.invoke(BackendResult.Error(0, t.localizedMessage ?: ""))
}
