package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.PicsAndWishesScreenDataResponseDto
import agi.appbase.domain.model.PicsAndWishesData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit Callback wrapper used to process the response of the pictures and wishes screen data call.
 * Delegates actual processing of the response data to the specified callback provided in the
 * constructor.
 * Relays data / error from the integration model to the consumers layer using BackendResult class.
 *
 * @param callback the callback function of type (BackendResult<PicsAndWishesData>) -> Unit.
 * Used to relay back the call result.
 * @param repository the product repository instance used to cache the composed pictures and wishes
 * data set.
 */
internal class ProductRepositoryImplFetchPicsAndWishesScreenDataClosure2x1(private val callback: (BackendResult<PicsAndWishesData>) -> Unit,
                                           private val repository: ProductRepositoryImpl) :
    Callback<PicsAndWishesScreenDataResponseDto> {

    override fun onResponse(call: Call<PicsAndWishesScreenDataResponseDto>, response: Response<PicsAndWishesScreenDataResponseDto>) {
        when {
            response.isSuccessful -> {
                // The body is read once into a local, so the null check smart-casts it without a
                // second body() call.
                val result = response.body()
                if (result != null) {
                    val composedData = Converters.composePicsAndWishesData(result)
                    // The cache is written before the callback fires, so the consumer sees
                    // up-to-date cached data. A failed or empty response leaves the earlier cache
                    // untouched.
                    repository.picsAndWishesCachedData = composedData
                    callback(BackendResult.Success(composedData))
                }
                else {
                    // -2 marks a 2xx response with no body, distinct from HTTP error codes and
                    // from transport failure (0).
                    callback(BackendResult.Error(-2, ""))
                }
            }
            else -> {
                val errorObject = parseErrorResponse(response.errorBody()?.string())
                // The status code is kept as-is, with the message taken from the parsed error body
                // or left empty.
                callback(BackendResult.Error(response.code(), errorObject.error?.message.orEmpty()))
            }
        }
    }

    override fun onFailure(call: Call<PicsAndWishesScreenDataResponseDto>, t: Throwable) {
        // 0 stands for no HTTP status.
        callback(BackendResult.Error(0, t.localizedMessage.orEmpty()))
    }

}
