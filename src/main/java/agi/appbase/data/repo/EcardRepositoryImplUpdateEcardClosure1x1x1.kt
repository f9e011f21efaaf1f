/*
 * Reports the outcome of an ecard update, whose reply carries no payload, as a
 * BackendResult<Unit>.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EcardRepositoryImplUpdateEcardClosure1x1x1 internal constructor(
    private val callback: (BackendResult<Unit>) -> Unit
) : Callback<Unit> {

    override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
        if (response.isSuccessful) {
            // Success is sent only when Retrofit returns a non-null Unit body; otherwise the
            // caller gets Error(-2, "").
            response.body()?.let {
                callback.invoke(BackendResult.Success(it))
            } ?: callback.invoke(BackendResult.Error(-2, "")) // successful response without a body
        } else {
            val errorResponse = parseErrorResponse(response.errorBody()?.string())
            callback.invoke(BackendResult.Error(response.code(), errorResponse.error?.message ?: ""))
        }
    }

    override fun onFailure(call: Call<Unit>, t: Throwable) {
        // Code 0 marks a failure where no HTTP reply arrived, unlike the status codes used above.
        callback.invoke(BackendResult.Error(0, t.localizedMessage ?: ""))
    }
}
