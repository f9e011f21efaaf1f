/*
 * Turns the Retrofit reply to an ecard load into one BackendResult callback. A non-null body
 * becomes a Success holding an Ecard built by Converters.composeEcard from the self link, the item
 * and the product info of the draft given at construction. A successful reply with no body, an
 * HTTP error and a transport failure each become an Error.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.LoadEcardResponseDto
import agi.appbase.domain.model.Ecard
import agi.appbase.domain.model.EcardDraft
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EcardRepositoryImplLoadEcardClosure1x1 internal constructor(
    private val callback: (BackendResult<Ecard>) -> Unit,
    private val draft: EcardDraft
) : Callback<LoadEcardResponseDto> {

    override fun onResponse(call: Call<LoadEcardResponseDto>, response: Response<LoadEcardResponseDto>) {
        if (response.isSuccessful) {
            response.body()?.let { responseDto ->
                callback.invoke(
                    BackendResult.Success(
                        Converters.composeEcard(
                            responseDto.rels.self,
                            responseDto.item,
                            draft.productInfo
                        )
                    )
                )
            } ?: callback.invoke(BackendResult.Error(-2, "")) // successful response without a body
        } else {
            // For an HTTP error the status code is passed through unchanged. For example, a 404
            // becomes Error(404, message), where the message comes from the parsed error body, or
            // is empty when that body has none.
            val errorResponse = parseErrorResponse(response.errorBody()?.string())
            callback.invoke(BackendResult.Error(response.code(), errorResponse.error?.message ?: ""))
        }
    }

    override fun onFailure(call: Call<LoadEcardResponseDto>, t: Throwable) {
        // Code 0 marks a failure where no HTTP reply arrived, which keeps it apart from real
        // status codes and from the -2 used for an empty body.
        callback.invoke(BackendResult.Error(0, t.localizedMessage ?: ""))
    }
}
