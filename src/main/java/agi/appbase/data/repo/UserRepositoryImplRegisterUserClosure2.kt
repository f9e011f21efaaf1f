/*
 * Reports the outcome of a registration request as a BackendResult<Unit>. When the server rejects
 * the request, a detailed message and an error type are taken from the error body.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryImplRegisterUserClosure2(
    private val callback: (
        backendResult: BackendResult<Unit>
    ) -> Unit
) : Callback<String> {
    
    override fun onResponse(
        call: Call<String>,
        response: Response<String>
    ) {
        if (response.isSuccessful.not()) {
            // The message prefers the email-specific detail, then the general error message, and
            // is empty when the body has no error object. The type likewise falls back to an empty
            // string.
            val error = parseErrorResponse(response.errorBody()?.string())
            callback(
                BackendResult.Error(
                    response.code(),
                    error.error?.details?.email ?: error.error.let { if (it != null) it.message else "" },
                    error.error?.type ?: ""
                )
            )
            return
        }
        
        val responseBody = response.body()
        if (responseBody == null) {
            // -2 marks a successful response without a body
            callback(BackendResult.Error(-2, ""))
            return
        }
        
        callback(BackendResult.Success(Unit))
    }
    
    // 0 marks a request that got no response
    override fun onFailure(call: Call<String>, t: Throwable) =
        callback.invoke(BackendResult.Error(0, t.localizedMessage ?: ""))
}
