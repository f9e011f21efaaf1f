/*
 * Deletes the account through the user repository and passes the result to the callback unchanged.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.repo.UserRepositoryInterface

import javax.inject.Inject

class DeleteAccountUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface
) {
    fun deleteAccount(callback: (BackendResult<Unit>) -> Unit) {
        userRepo.deleteAccount { result ->
            callback(result)
        }
    }
}
