/*
 * Sends a password reset request for an email through the user repository and reports success as
 * Unit, or the error's code and message.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.repo.UserRepositoryInterface

import javax.inject.Inject

/**
 * Triggers a password reset for a user
 */
class ResetPasswordUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface) {

    fun resetPassword(email: String, callback: (BackendResult<Unit>) -> Unit) {
        // Result types other than Success and Error never reach the callback.
        userRepo.resetPassword(email) { result ->
            if (result is BackendResult.Success) {
                callback(BackendResult.Success(Unit))
            } else if(result is BackendResult.Error) {
                callback(BackendResult.Error(result.code, result.message))
            }
        }
    }
}
