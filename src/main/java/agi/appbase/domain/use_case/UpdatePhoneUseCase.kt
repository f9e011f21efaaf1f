/*
 * Changes the user's phone number, then reloads the user so the caller gets the updated profile.
 * The reload only runs after updatePhone succeeds. On success the User is read from
 * getCachedUser() after loadUser reports success, not taken from the load result. A failure at
 * either step reaches the caller as an Error with that step's code and message.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.User
import agi.appbase.domain.repo.UserRepositoryInterface
import javax.inject.Inject

class UpdatePhoneUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface) {

    fun updatePhone(newPhone: String, callback: (BackendResult<User>) -> Unit) {
        userRepo.updatePhone(newPhone) { updatePhoneResult ->
            if (updatePhoneResult is BackendResult.Success) {
                fetchUser(callback)
            } else if (updatePhoneResult is BackendResult.Error) {
                callback(BackendResult.Error(updatePhoneResult.code, updatePhoneResult.message))
            }
        }
    }

    private fun fetchUser(callback: (BackendResult<User>) -> Unit) {
        // The loaded data is ignored, and getCachedUser() supplies the returned User.
        userRepo.loadUser { loadResult ->
            if (loadResult is BackendResult.Success) {
                callback(BackendResult.Success(userRepo.getCachedUser()))
            } else if (loadResult is BackendResult.Error) {
                callback(BackendResult.Error(loadResult.code, loadResult.message))
            }
        }
    }
}
