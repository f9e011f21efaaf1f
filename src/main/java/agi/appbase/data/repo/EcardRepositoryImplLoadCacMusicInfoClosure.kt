/*
 * Delivers the raw body text of a successful response as a string. An empty body gives code -2, an
 * error status gives its code and the parsed error message, and a transport failure gives code 0.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EcardRepositoryImplLoadCacMusicInfoClosure(private val callback: (BackendResult<String>) -> Unit) :
  Callback<ResponseBody> {
  override fun onResponse(
    call: Call<ResponseBody>,
    response: Response<ResponseBody>,
  ) {
    if (response.isSuccessful) {
      response.body()?.let { responseBody ->
        callback(BackendResult.Success(responseBody.string()))
      } ?: run {
        callback(BackendResult.Error(-2, ""))
      }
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
    call: Call<ResponseBody>,
    t: Throwable,
  ) {
    callback(BackendResult.Error(0, t.localizedMessage ?: ""))
  }
}
