package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.ProductInfoResponseDto
import agi.appbase.domain.model.ProductInfo

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit Callback wrapper used to process the response of the product details call.
 * Delegates actual processing of the response data to the specified callback provided in the
 * constructor.
 * Relays data / error from the integration model to the consumers layer using BackendResult class.
 *
 * @param callback the callback method of type (BackendResult<ProductInfo>) -> Unit. Used to relay
 * the call result.
 */
internal class ProductRepositoryImplLoadProductDetailsClosure(private val callback: (BackendResult<ProductInfo>) -> Unit):Callback<ProductInfoResponseDto> {

    override fun onResponse(call: Call<ProductInfoResponseDto>,
                            response: Response<ProductInfoResponseDto>) {
        when {
            response.isSuccessful -> {
                // A 2xx response without a body yields -2 with an empty message.
                if (response.body() != null) {
                    // Only the item field of the response body is converted. Nothing is cached.
                    val composedData = Converters.composeProductInfoData(response.body()!!.item)
                    callback(BackendResult.Success(composedData))
                } else {
                    callback(BackendResult.Error(-2, ""))
                }
            }
            else -> {
                // The HTTP status is relayed with the message from the parsed error body, or an
                // empty one.
                val errorObject = parseErrorResponse(response.errorBody()?.string())
                callback(BackendResult.Error(response.code(), errorObject.error?.message.orEmpty()))
            }
        }
    }

    override fun onFailure(call: Call<ProductInfoResponseDto>, t: Throwable) {
        // 0 marks a failure with no HTTP status.
        callback(BackendResult.Error(0, t.localizedMessage.orEmpty()))
    }
}
