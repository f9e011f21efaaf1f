/*
 * Changes the user's password through the user repository and reports the outcome to the caller,
 * dropping any success payload and tagging every failure with a fixed error type.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.repo.UserRepositoryInterface

import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface
) {
    fun changePassword(newPassword: String, callback: (BackendResult<Unit>) -> Unit) {
        userRepo.changePassword(newPassword) { result ->
            if (result is BackendResult.Success) {
                callback(BackendResult.Success(Unit))
            } else if (result is BackendResult.Error) {
                // Keeps the repository's error code and message, but replaces the type with
                // NEW_PASS_ERROR.
                callback(BackendResult.Error(result.code, result.message, "NEW_PASS_ERROR"))
            }
        }
    }
}
