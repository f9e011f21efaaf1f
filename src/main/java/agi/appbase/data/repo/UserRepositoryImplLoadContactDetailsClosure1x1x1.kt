/*
 * Converts a successful contact details response into a ContactDetails model via Converters and
 * hands it to the callback; otherwise it reports an error code with a message.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.ContactDetailsResponseDto
import agi.appbase.domain.model.ContactDetails
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryImplLoadContactDetailsClosure1x1x1(
    private val callback: (BackendResult<ContactDetails>) -> Unit
) : Callback<ContactDetailsResponseDto> {

    override fun onResponse(call: Call<ContactDetailsResponseDto>, response: Response<ContactDetailsResponseDto>) {
        if (response.isSuccessful) {
            // A 2xx response whose body is null is reported as error -2 with an empty message,
            // which keeps it apart from HTTP errors and from transport failures, which use 0.
            response.body()?.let { dto ->
                val contactDetails = Converters.composeContactDetailsData(dto.item)
                callback(BackendResult.Success(contactDetails))
            } ?: callback(BackendResult.Error(-2, ""))
        } else {
            callback(BackendResult.Error(response.code(), response.message()))
        }
    }

    override fun onFailure(call: Call<ContactDetailsResponseDto>, t: Throwable) {
        callback(BackendResult.Error(0, t.localizedMessage ?: ""))
    }
}
