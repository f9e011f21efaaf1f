package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.CategoryResponseDto
import agi.appbase.domain.model.Cartridge

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit Callback wrapper used to process the response of the category data call.
 * Delegates actual processing of the response data to the specified callback provided in the
 * constructor.
 * Relays data / error from the integration model to the consumers layer using BackendResult class.
 *
 * @param callback the callback method of type (BackendResult<Cartridge>) -> Unit.
 * Used to relay the call result.
 */
internal class ProductRepositoryImplFetchCategoryDataClosure(private val callback: (BackendResult<Cartridge>) -> Unit) : Callback<CategoryResponseDto> {

    override fun onResponse(call: Call<CategoryResponseDto>, response: Response<CategoryResponseDto>) {
        when {
            response.isSuccessful -> {
                // A 2xx response without a body is reported as -2 rather than as success.
                if (response.body() != null) {
                    // Unlike the settings and pictures calls, the composed category data is only
                    // relayed and never stored in the repository.
                    val composedData = Converters.composeCategoryResponse(response.body()!!)
                    callback(BackendResult.Success(composedData))
                } else {
                    callback(BackendResult.Error(-2, ""))
                }
            }
            else -> {
                // The HTTP status is passed through unchanged, with whatever message the error
                // body provides.
                val errorObject = parseErrorResponse(response.errorBody()?.string())
                callback(BackendResult.Error(response.code(), errorObject.error?.message.orEmpty()))
            }
        }
    }

    override fun onFailure(call: Call<CategoryResponseDto>, t: Throwable) {
        // 0 means the request failed before any HTTP status was available.
        callback(BackendResult.Error(0, t.localizedMessage.orEmpty()))
    }
}
