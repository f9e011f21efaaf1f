/*
 * Adapts a Retrofit callback for contact creation into a BackendResult callback; any 2xx response
 * counts as success, and its body is ignored.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryImplCreateContactClosure1x1x1(
    private val callback: (BackendResult<Unit>) -> Unit
) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        if (response.isSuccessful) {
            callback.invoke(BackendResult.Success(Unit))
        } else {
            callback.invoke(BackendResult.Error(response.code(), response.message()))
        }
    }

    /**
     * Status 0 marks a failure with no HTTP response, such as a network or conversion error.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        callback(BackendResult.Error(0, t.localizedMessage ?: ""))
    }
}
