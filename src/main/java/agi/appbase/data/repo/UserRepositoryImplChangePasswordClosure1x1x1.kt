/*
 * Adapts a Retrofit callback for a password change into a BackendResult callback, reporting
 * success as Unit and failures as a status code plus message.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryImplChangePasswordClosure1x1x1(
    private val callback: (BackendResult<Unit>) -> Unit
) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        if (response.isSuccessful) {
            callback(BackendResult.Success(Unit))
        } else {
            // Unlike the sibling callbacks, the message comes from the parsed error body, and
            // falls back to an empty string when there is none.
            val respDto = parseErrorResponse(response.errorBody()?.string())
            callback(BackendResult.Error(response.code(), respDto.error?.message ?: ""))
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        callback(BackendResult.Error(0, t.localizedMessage ?: ""))
    }
}
