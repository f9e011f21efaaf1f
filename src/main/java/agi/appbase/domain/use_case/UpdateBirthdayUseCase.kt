package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.BirthdayData
import agi.appbase.domain.model.User
import agi.appbase.domain.repo.UserRepositoryInterface
import javax.inject.Inject

/**
 * Update the user's birthday via [UserRepositoryInterface]
 */
class UpdateBirthdayUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface
) {
    /**
     * On success, the callback gets the reloaded cached user rather than the update response.
     */
    fun updateBirthday(
        birthdayData: BirthdayData,
        callback: (BackendResult<User>) -> Unit
    ) {
        // A failed reload is reported as an error even though the birthday was already saved.
        userRepo.updateBirthday(birthdayData) { upRes ->
            when (upRes) {
                is BackendResult.Success -> {
                    // update the cached user since we have no data to return
                    fetchUser(callback)
                }
                is BackendResult.Error -> {
                    // The error code and message are rewrapped for the User result type.
                    callback(BackendResult.Error(upRes.code, upRes.message))
                }
            }
        }

    }

    // update the cached user since we have no data to return
    private fun fetchUser(callback: (BackendResult<User>) -> Unit) {
        // load the user from the backend
        userRepo.loadUser { res ->
            when (res) {
                is BackendResult.Success -> {
                    // we got the user, so return it via the callback
                    callback(BackendResult.Success(userRepo.getCachedUser()))
                }
                is BackendResult.Error -> {
                    // something went wrong, let the consumer know
                    callback(BackendResult.Error(res.code, res.message))
                }
            }
        }
    }

}
