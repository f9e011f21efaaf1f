/*
 * Changes the user's email address, then reloads the user so the caller gets the updated profile.
 * The reload only runs after updateEmail succeeds. On success the User is read from
 * getCachedUser() after loadUser reports success, not taken from the load result. A failure at
 * either step reaches the caller as an Error with that step's code and message.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.User
import agi.appbase.domain.repo.UserRepositoryInterface
import javax.inject.Inject

class UpdateEmailUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface) {

    fun updateEmail(newEmail: String, callback: (BackendResult<User>) -> Unit) {
        userRepo.updateEmail(newEmail) { updateEmailResult ->
            if (updateEmailResult is BackendResult.Success) {
                fetchUser(callback)
            } else if (updateEmailResult is BackendResult.Error) {
                callback(BackendResult.Error(updateEmailResult.code, updateEmailResult.message))
            }
        }
    }

    private fun fetchUser(callback: (BackendResult<User>) -> Unit) {
        // The load result's data is ignored. The User comes from the repository's cache once the
        // load has succeeded.
        userRepo.loadUser { loadResult ->
            if (loadResult is BackendResult.Success) {
                callback(BackendResult.Success(userRepo.getCachedUser()))
            } else if (loadResult is BackendResult.Error) {
                callback(BackendResult.Error(loadResult.code, loadResult.message))
            }
        }
    }
}
