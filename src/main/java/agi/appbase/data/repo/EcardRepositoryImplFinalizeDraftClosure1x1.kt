/*
 * Maps a call whose response body is Unit to a BackendResult<Unit>. Any 2xx status is success, any
 * other status reports its code with the parsed error message, and a transport failure reports
 * code 0.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EcardRepositoryImplFinalizeDraftClosure1x1(private val callback: (BackendResult<Unit>) -> Unit) : Callback<Unit> {
  override fun onResponse(
    call: Call<Unit>,
    response: Response<Unit>,
  ) {
    // No body is read here; the status alone decides success.
    if (response.isSuccessful) {
      callback(BackendResult.Success(Unit))
    } else {
      val errorJson = response.errorBody()?.string()
      val errorResponse = parseErrorResponse(errorJson)
      callback(
        BackendResult.Error(
          response.code(),
          errorResponse.error?.message ?: "",
        ),
      )
    }
  }

  override fun onFailure(
    call: Call<Unit>,
    t: Throwable,
  ) {
    callback(BackendResult.Error(0, t.localizedMessage ?: ""))
  }
}
