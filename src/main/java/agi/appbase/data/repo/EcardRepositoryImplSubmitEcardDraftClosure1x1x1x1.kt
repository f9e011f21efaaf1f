/*
 * Turns the Retrofit reply to an ecard-draft submission into a BackendResult of
 * CreateEcardResponseData. That data holds an ecard id, taken by Utils.getEcardId from the first
 * details link, and the checkout URL. Errors use the same codes as the other ecard callbacks: the
 * HTTP status, -2 for a successful reply with no body, and 0 for a transport failure.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.CreateEcardResponseDto
import agi.appbase.domain.model.CreateEcardResponseData
import agi.appbase.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EcardRepositoryImplSubmitEcardDraftClosure1x1x1x1 internal constructor(
    private val callback: (BackendResult<CreateEcardResponseData>) -> Unit
) : Callback<CreateEcardResponseDto> {

    override fun onResponse(call: Call<CreateEcardResponseDto>, response: Response<CreateEcardResponseDto>) {
        if (response.isSuccessful) {
            // Only element 0 of the details links is read, so any further links in the reply are
            // ignored.
            response.body()?.let { responseDto ->
                callback.invoke(
                    BackendResult.Success(
                        CreateEcardResponseData(
                            Utils.getEcardId(responseDto.rels.details[0]),
                            responseDto.rels.checkoutUrl
                        )
                    )
                )
            } ?: callback.invoke(BackendResult.Error(-2, "")) // successful response without a body
        } else {
            val errorResponse = parseErrorResponse(response.errorBody()?.string())
            // The message falls back to an empty string when the parsed error body carries no
            // message.
            callback.invoke(BackendResult.Error(response.code(), errorResponse.error?.message ?: ""))
        }
    }

    override fun onFailure(call: Call<CreateEcardResponseDto>, t: Throwable) {
        callback.invoke(BackendResult.Error(0, t.localizedMessage ?: ""))
    }
}
