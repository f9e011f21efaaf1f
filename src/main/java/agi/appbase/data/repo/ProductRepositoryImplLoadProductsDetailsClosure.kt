package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.ProductInfoListResponseDto
import agi.appbase.domain.model.ProductInfo

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit Callback wrapper used to process the response of the multiple products details call.
 * Delegates actual processing of the response data to the specified callback provided in the
 * constructor.
 * Relays data / error from the integration model to the consumers layer using BackendResult class.
 *
 * @param callback the callback method of type (BackendResult<List<ProductInfo>>) -> Unit. Used to
 * relay the call result.
 */
internal class ProductRepositoryImplLoadProductsDetailsClosure(private val callback: (BackendResult<List<ProductInfo>>) -> Unit):
    Callback<ProductInfoListResponseDto> {

    override fun onResponse(call: Call<ProductInfoListResponseDto>,
                            response: Response<ProductInfoListResponseDto>) {
        when {
            response.isSuccessful -> {
                // A missing body is reported as -2. A present body with no products is not an
                // error.
                if (response.body() != null) {
                    // Products are converted one by one in response order. An empty products list
                    // produces a success with an empty list.
                    val composedData = response.body()!!.item.products.map {
                        Converters.composeProductInfoData(it)
                    }
                    callback(BackendResult.Success(composedData))
                } else {
                    callback(BackendResult.Error(-2, ""))
                }
            }
            else -> {
                // The status code is passed through with the error body's message, or an empty
                // one.
                val errorObject = parseErrorResponse(response.errorBody()?.string())
                callback(BackendResult.Error(response.code(), errorObject.error?.message.orEmpty()))
            }
        }
    }

    override fun onFailure(call: Call<ProductInfoListResponseDto>, t: Throwable) {
        // 0 means no HTTP status was received.
        callback(BackendResult.Error(0, t.localizedMessage.orEmpty()))
    }
}
