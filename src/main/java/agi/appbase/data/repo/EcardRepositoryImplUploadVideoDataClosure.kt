/*
 * OkHttp callback for the second step of the upload. A successful response with a body hands the
 * upload id and flag to the repository's getVideoPlaybackUrl, which then delivers the result to
 * the same callback. A missing body yields code -2, an unsuccessful status yields its HTTP code
 * and message, and an IOException yields code 0 with its localized message.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.PWVideoData

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class EcardRepositoryImplUploadVideoDataClosure(
    private val callback: (BackendResult<PWVideoData>) -> Unit,
    private val repository: EcardRepositoryImpl,
    private val uploadVideoId: String,
    private val resolveStreamUrl: Boolean
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback(
            BackendResult.Error(
                code = 0,
                message = e.localizedMessage.orEmpty()
            )
        )
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            if (response.body != null) {
                repository.getVideoPlaybackUrl(uploadVideoId, resolveStreamUrl, callback)
            } else {
                callback(
                    BackendResult.Error(code = -2, message = "")
                )
            }
        } else {
            callback(
                BackendResult.Error(code = response.code, message = response.message)
            )
        }
    }
}
