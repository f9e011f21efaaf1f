/*
 * Maps the Retrofit result of a video URL request to a PWVideoData that pairs the requested
 * videoId with the URL from the response item.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.UploadVideoUrlResponseDto
import agi.appbase.domain.model.PWVideoData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EcardRepositoryImplGetVideoPlaybackUrlClosure(
  private val callback: (BackendResult<PWVideoData>) -> Unit,
  private val videoId: String,
) : Callback<UploadVideoUrlResponseDto> {
  override fun onFailure(
    call: Call<UploadVideoUrlResponseDto>,
    t: Throwable,
  ) {
    // A transport failure reports code 0 with the throwable's message, or an empty string.
    callback(BackendResult.Error(0, t.localizedMessage ?: ""))
  }

  override fun onResponse(
    call: Call<UploadVideoUrlResponseDto>,
    response: Response<UploadVideoUrlResponseDto>,
  ) {
    if (response.isSuccessful) {
      response.body()?.let { dto ->
        val url = dto.item.url
        callback(BackendResult.Success(PWVideoData(videoId, url)))
      } ?: run {
        // A successful status without a body reports code -2 with an empty message.
        callback(BackendResult.Error(-2, ""))
      }
    } else {
      // Unlike the other callbacks, this one does not parse the error body and reports the HTTP
      // status message instead.
      callback(
        BackendResult.Error(
          response.code(),
          response.message(),
        ),
      )
    }
  }
}
