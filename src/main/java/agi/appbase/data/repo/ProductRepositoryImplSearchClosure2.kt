/*
 * Turns the Retrofit search reply into a BackendResult for the callback. Unlike the e-card
 * handlers, it accepts any 2xx status through isSuccessful and has no 404 special case. A body is
 * converted by Converters.composeSearchData using the repository's resourceService, the only use
 * made of the repository here.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.SearchResponseDto
import agi.appbase.domain.model.SearchResponseData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductRepositoryImplSearchClosure2 internal constructor(
    private val callback: (result: BackendResult<SearchResponseData>) -> Unit,
    private val repository: ProductRepositoryImpl
) : Callback<SearchResponseDto> {
    override fun onResponse(call: Call<SearchResponseDto>, response: Response<SearchResponseDto>) {
        if (response.isSuccessful) {
            response.body()?.let { searchResponseDto ->
                callback(
                    BackendResult.Success(Converters.composeSearchData(searchResponseDto, repository.resourceService))
                )
            } ?: callback(
                BackendResult.Error(
                    -2,
                    ""
                )
            )
        } else {
            // Every non-2xx status, including 404, ends here as an error carrying the HTTP code
            // and the parsed error message, or an empty string when that message is absent.
            val errorDto = parseErrorResponse(response.errorBody()?.string())
            callback(
                BackendResult.Error(
                    response.code(),
                    errorDto.error?.message ?: ""
                )
            )
        }
    }

    override fun onFailure(call: Call<SearchResponseDto>, t: Throwable) {
        callback(
            BackendResult.Error(
                0,
                t.localizedMessage ?: ""
            )
        )
    }
}
