/*
 * Handles the Retrofit reply to a login request. A 2xx reply with a body has its access token
 * saved in the repository together with the login data, and then Success(Unit) is reported. Every
 * other outcome is reported as an Error.
 */
package agi.appbase.data.repo

import agi.appbase.domain.BackendResult
import agi.appbase.domain.dto.LoginResponseDto
import agi.appbase.domain.model.LoginData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepositoryImplLoginClosure(
    private val callback: (
        backendResult: BackendResult<Unit>
    ) -> Unit,
    private val repository: UserRepositoryImpl,
    private val loginData: LoginData
) : Callback<LoginResponseDto> {
    
    override fun onResponse(
        call: Call<LoginResponseDto>,
        response: Response<LoginResponseDto>
    ) {
        // For a rejected login, the message comes from the parsed error body and is an empty
        // string when that body has no error message.
        if (response.isSuccessful.not()) {
            callback(
                BackendResult.Error(
                    response.code(),
                    parseErrorResponse(response.errorBody()?.string()).error?.message ?: ""
                )
            )
            return
        }
        
        val responseBody = response.body()
        if (responseBody == null) {
            // -2 marks a successful response without a body
            callback(BackendResult.Error(-2, ""))
            return
        }
        
        // The token is saved before the callback, so Success arrives only after saveAccessToken
        // has returned.
        repository.saveAccessToken(responseBody.accessToken, loginData)
        
        callback(BackendResult.Success(Unit))
    }
    
    // 0 marks a request that got no response
    override fun onFailure(call: Call<LoginResponseDto>, t: Throwable) =
        callback.invoke(BackendResult.Error(0, t.localizedMessage ?: ""))
}
