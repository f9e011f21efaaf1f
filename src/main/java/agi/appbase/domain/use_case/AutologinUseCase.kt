/*
 * Restores a session at startup. With a stored access token, it either logs in again with the
 * stored email and password or only fetches the user, depending on the token's age. With no token,
 * it reports success right away. Results from LoginUseCase are reduced to BackendResult<Unit>,
 * keeping only the error code and message.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.LoginData
import agi.appbase.domain.repo.UserRepositoryInterface
import java.util.Date
import javax.inject.Inject

class AutologinUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface,
    private val loginUseCase: LoginUseCase
) {


    fun invoke(callback: (BackendResult<Unit>) -> Unit) {
        if (userRepo.getAccessToken() != null) {
            refreshAccessTokenIfNeeded(callback)
        } else {
            callback(BackendResult.Success(Unit))
        }
    }

    private fun refreshAccessTokenIfNeeded(callback: (BackendResult<Unit>) -> Unit) {
        // A refresh time of 0 counts as never recorded and goes to fetchUser. For example, a
        // refresh 90,000,000 ms ago meets the 86,400,000 ms limit, so it triggers a login.
        val lastRefreshTime = userRepo.lastAccessTokenRefreshTime
        // Log in again with the stored credentials once the token is a day old, otherwise just fetch the user
        if (lastRefreshTime != 0L && Date().time - lastRefreshTime >= DAY_MLS) {
            loginUseCase.login(LoginData(userRepo.getStoredEmail(), userRepo.getStoredPassword())) { result ->
                if (result is BackendResult.Success) {
                    callback(BackendResult.Success(Unit))
                } else if (result is BackendResult.Error) {
                    callback(BackendResult.Error(result.code, result.message))
                }
            }
        } else {
            loginUseCase.fetchUser { result ->
                if (result is BackendResult.Success) {
                    callback(BackendResult.Success(Unit))
                } else if (result is BackendResult.Error) {
                    callback(BackendResult.Error(result.code, result.message))
                }
            }
        }
    }



    companion object {
        /**
         * One day in milliseconds (24·60·60·1000). It is an Int, compared against the Long elapsed
         * time.
         */
        const val DAY_MLS = 86400000
    }
}
