/*
 * Reports the outcome of a request whose reply carries no data as a BackendResult<Unit>, using the
 * HTTP status code and reason phrase for errors.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryImplSaveNewsletterPermissionClosure1x1x1x1(
    private val callback: (
        backendResult: BackendResult<Unit>
    ) -> Unit
) : Callback<Unit> {
    
    override fun onResponse(
        call: Call<Unit>,
        response: Response<Unit>
    ) {
        if (response.isSuccessful.not()) {
            callback(BackendResult.Error(response.code(), response.message()))
            return
        }
        
        // The body is not examined, so any 2xx status means success.
        callback(BackendResult.Success(Unit))
    }
    
    // 0 marks a request that got no response
    override fun onFailure(call: Call<Unit>, t: Throwable) =
        callback.invoke(BackendResult.Error(0, t.localizedMessage ?: ""))
}
