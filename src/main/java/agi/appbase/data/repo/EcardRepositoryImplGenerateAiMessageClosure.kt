/*
 * Maps the Retrofit result of an AI message request to the generated message text. On success the
 * message from the body's data is delivered. On an error status the error body is first read as
 * the same DTO, and it falls back to the shared error parser only if that attempt throws.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.AiMessageResponseDto
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EcardRepositoryImplGenerateAiMessageClosure(
  private val callback: (BackendResult<String>) -> Unit,
) : Callback<AiMessageResponseDto> {
  override fun onResponse(
    call: Call<AiMessageResponseDto>,
    response: Response<AiMessageResponseDto>,
  ) {
    if (response.isSuccessful) {
      response.body()?.let { dto ->
        callback(BackendResult.Success(dto.data.message))
      } ?: run {
        callback(BackendResult.Error(-2, ""))
      }
    } else {
      // The body is read once into a string, because the stream cannot be read twice and both
      // parsing attempts need it.
      val errorJson = response.errorBody()?.string()
      try {
        // If Gson returns null here, for example on an empty body, reading aiMessage.data throws,
        // and the catch routes that to the fallback too.
        val aiMessage = Gson().fromJson(errorJson, AiMessageResponseDto::class.java)
        callback(
          BackendResult.Error(
            response.code(),
            aiMessage.data.message,
          ),
        )
      } catch (exception: Exception) {
        val errorResponse = parseErrorResponse(errorJson)
        callback(
          BackendResult.Error(
            response.code(),
            errorResponse.error?.message ?: "",
          ),
        )
      }
    }
  }

  override fun onFailure(
    call: Call<AiMessageResponseDto>,
    t: Throwable,
  ) {
    callback(BackendResult.Error(0, t.localizedMessage ?: ""))
  }
}
