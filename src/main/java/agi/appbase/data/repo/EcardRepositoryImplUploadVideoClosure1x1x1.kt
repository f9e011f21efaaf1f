/*
 * Retrofit callback for the first step of a video upload. A successful response with a body passes
 * the returned upload URL and id, the video Uri, the flag and the caller's callback to the
 * repository's uploadVideoData, so the callback runs later, from that step. Every other outcome
 * reports an error to the callback at once.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.UploadVideoUrlResponseDto
import agi.appbase.domain.model.PWVideoData

import android.net.Uri

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EcardRepositoryImplUploadVideoClosure1x1x1(
    private val callback: (BackendResult<PWVideoData>) -> Unit,
    private val repository: EcardRepositoryImpl,
    private val videoUri: Uri,
    private val resolveStreamUrl: Boolean
) : Callback<UploadVideoUrlResponseDto> {
    override fun onResponse(
        call: Call<UploadVideoUrlResponseDto>,
        response: Response<UploadVideoUrlResponseDto>
    ) {
        if (response.isSuccessful) {
            response.body()?.let { uploadVideoUrlResponseDto ->
                repository.uploadVideoData(
                    videoUri,
                    uploadVideoUrlResponseDto.item.url,
                    uploadVideoUrlResponseDto.item.id,
                    resolveStreamUrl,
                    callback
                )
            } ?: run {
                // A successful response that has no body is reported as code -2 with an empty
                // message.
                callback(
                    BackendResult.Error(code = -2, message = "")
                )
            }
        } else {
            // The error body is read as text and parsed; the HTTP status becomes the code, and the
            // message is empty when the parsed DTO carries none.
            val errorBody = response.errorBody()?.string()
            val errorDto = parseErrorResponse(errorBody)
            callback(
                BackendResult.Error(
                    code = response.code(),
                    message = errorDto.error?.message ?: ""
                )
            )
        }
    }

    /**
     * Transport failures use code 0 and the throwable's localized message, or an empty message
     * when it has none.
     */
    override fun onFailure(call: Call<UploadVideoUrlResponseDto>, t: Throwable) {
        callback(
            BackendResult.Error(
                code = 0,
                message = t.localizedMessage.orEmpty()
            )
        )
    }
}
