/*
 * Reports the outcome of a password reset request as a BackendResult<Unit>, taking the error text
 * from the parsed error body.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryImplResetPasswordClosure(
    private val callback: (
        backendResult: BackendResult<Unit>
    ) -> Unit
) : Callback<String> {
    
    override fun onResponse(
        call: Call<String>,
        response: Response<String>
    ) {
        if (response.isSuccessful.not()) {
            callback(
                BackendResult.Error(
                    response.code(),
                    parseErrorResponse(response.errorBody()?.string()).error?.message ?: ""
                )
            )
            return
        }
        
        // Any 2xx status counts as success whether or not a body came back, unlike the login and
        // registration handlers.
        callback(BackendResult.Success(Unit))
    }
    
    // 0 marks a request that got no response
    override fun onFailure(call: Call<String>, t: Throwable) =
        callback.invoke(BackendResult.Error(0, t.localizedMessage ?: ""))
}
