/*
 * Turns the Retrofit reply for sent e-cards into a BackendResult for the callback, using the same
 * branch rules as the received-cards handler. A 200 body becomes a success list built by
 * Converters.composeEcard, 404 an empty success, other statuses an error with the server's
 * message, and a network failure an error with code 0.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.SentReceivedScheduledResponseDto
import agi.appbase.domain.model.Ecard
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductRepositoryImplLoadSentEcardsClosure1x1 internal constructor(
    private val callback: (result: BackendResult<List<Ecard>>) -> Unit
) : Callback<SentReceivedScheduledResponseDto> {
    override fun onResponse(call: Call<SentReceivedScheduledResponseDto>, response: Response<SentReceivedScheduledResponseDto>) {
        if (response.code() == 200) {
            val dto = response.body()
            // A 200 with a null body reports error code -2 with an empty message rather than an
            // empty list.
            dto?.let {
                val items = dto.items.map { item -> Converters.composeEcard(item) }
                callback(BackendResult.Success(items))
            } ?: callback(BackendResult.Error(-2, ""))
        } else if (response.code() == 404) {
            // 404 is treated as an empty result
            callback(BackendResult.Success(emptyList()))
        } else {
            val someDto = parseErrorResponse(response.errorBody()?.string())
            callback(BackendResult.Error(response.code(), someDto.error?.message ?: ""))
        }
    }

    override fun onFailure(call: Call<SentReceivedScheduledResponseDto>, t: Throwable) {
        callback(BackendResult.Error(0, t.localizedMessage ?: ""))
    }
}
