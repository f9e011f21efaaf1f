/*
 * Turns the Retrofit result of a String call into one BackendResult, passed to the callback given
 * at construction: a 2xx response gives Success(Unit) and an HTTP error gives Error with the
 * status code.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Converts callback-style networkApi responses into [BackendResult].
 */
@Suppress("NestedBlockDepth")
class UserRepositoryImplUpdateNameClosure1x1x1 internal constructor(private val callback: (BackendResult<Unit>) -> Unit) :
    Callback<String> {
    override fun onResponse(call: Call<String>, response: Response<String>) {
        if (response.isSuccessful) {
            callback(BackendResult.Success(Unit))
        } else {
            val errorDto = parseErrorResponse(response.errorBody()?.string())
            // The message is empty when the parsed body has no error or no message.
            callback(BackendResult.Error(response.code(), errorDto.error?.message.orEmpty()))
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        // No HTTP status exists here, so code 0 marks a transport failure.
        callback(BackendResult.Error(0, t.localizedMessage.orEmpty()))
    }
}
