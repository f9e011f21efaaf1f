package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.ECardResponseDto
import agi.appbase.domain.model.ECardData

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit Callback wrapper used to process the response of the app settings call.
 * Delegates actual processing of the response data to the specified callback provided in the
 * constructor.
 * Relays data / error from the integration model to the consumers layer using BackendResult class.
 *
 * @param callback the callback method of type (BackendResult<ECardData>) -> Unit. Used to relay
 * the call result.
 * @param repository the product repository instance that stores the composed settings.
 */
internal class ProductRepositoryImplFetchAppSettingsClosure(private val callback: (BackendResult<ECardData>) -> Unit,
                               private val repository: ProductRepositoryImpl) : Callback<ECardResponseDto> {

    override fun onResponse(call: Call<ECardResponseDto>, response: Response<ECardResponseDto>) {
        when {
            response.isSuccessful -> {
                // A successful status can still carry no body. That case is reported as -2 with an
                // empty message, which keeps it apart from HTTP codes and transport failures (0).
                if (response.body() != null) {
                    val composedData = Converters.composeECardsData(response.body()!!)
                    // The repository is updated before the callback runs, so a consumer reading
                    // productSettings inside it already sees the new data. Error paths leave the
                    // previous settings in place.
                    repository.productSettings = composedData
                    callback(BackendResult.Success(composedData))
                } else {
                    callback(BackendResult.Error(-2, ""))
                }
            }
            else -> {
                // Non-2xx status: the message comes from the parsed error body, or is empty if the
                // body has none.
                val errorObject = parseErrorResponse(response.errorBody()?.string())
                callback(BackendResult.Error(response.code(), errorObject.error?.message.orEmpty()))
            }
        }
    }

    override fun onFailure(call: Call<ECardResponseDto>, t: Throwable) {
        // 0 signals no HTTP status was received.
        callback(BackendResult.Error(0, t.localizedMessage.orEmpty()))
    }

}
