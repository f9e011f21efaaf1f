package agi.appbase.data.repo

import agi.appbase.domain.BackendResult

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit Callback wrapper used to process the response of the scheduled e-card cancel call.
 * Delegates actual processing of the response data to the specified callback provided in the
 * constructor.
 * Relays data / error from the integration model to the consumers layer using BackendResult class.
 *
 * @param callback the callback method of type (BackendResult<Unit>) -> Unit. Used to relay the call result.
 */
internal class ProductRepositoryImplCancelScheduledEcardClosure1x1(
    private val callback: (BackendResult<Unit>) -> Unit
) : Callback<Unit> {

    /**
     * Only 2xx counts as success. 410 and 404 get fixed messages and skip error-body parsing.
     * Every other status falls through to the parsed message.
     */
    override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
        when {
            response.isSuccessful -> {
                callback(BackendResult.Success(Unit))
            }
            response.code() == 410 -> {
                callback(BackendResult.Error(410, "Ecard already deleted"))
            }
            response.code() == 404 -> {
                callback(BackendResult.Error(404, "Ecard not found"))
            }
            else -> {
                // A missing error body reaches parseErrorResponse as null. The relayed message
                // becomes empty when no error message is present.
                val errorObject = parseErrorResponse(response.errorBody()?.string())
                callback(BackendResult.Error(response.code(), errorObject.error?.message.orEmpty()))
            }
        }
    }

    override fun onFailure(call: Call<Unit>, t: Throwable) {
        // Code 0 marks a failure with no HTTP status, such as a network or conversion error.
        callback(BackendResult.Error(0, t.localizedMessage.orEmpty()))
    }
}
