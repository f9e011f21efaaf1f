/*
 * Maps the reply to an email update onto a BackendResult<Unit>, with rejections carrying the
 * message found in the parsed error body.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryImplUpdateEmailClosure1x1x1(
    private val callback: (
        backendResult: BackendResult<Unit>
    ) -> Unit
) : Callback<String> {
    
    override fun onResponse(
        call: Call<String>,
        response: Response<String>
    ) {
        // A 2xx reply succeeds without any body check. A failed one reads the error body to build
        // the message, which defaults to an empty string.
        if (response.isSuccessful.not())
            callback(
                BackendResult.Error(
                    response.code(),
                    parseErrorResponse(response.errorBody()?.string()).error?.message ?: ""
                )
            )
        else
            callback(BackendResult.Success(Unit))
    }
    
    // 0 marks a request that got no response
    override fun onFailure(call: Call<String>, t: Throwable) =
        callback.invoke(BackendResult.Error(0, t.localizedMessage ?: ""))
}
