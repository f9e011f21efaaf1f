/*
 * Deletes the contact with the given id through the user repository and passes the result to the
 * callback unchanged.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.repo.UserRepositoryInterface

import javax.inject.Inject

class DeleteContactUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface
) {
    fun deleteContact(contactId: Long, callback: (BackendResult<Unit>) -> Unit) {
        userRepo.deleteContact(contactId) { result ->
            callback(result)
        }
    }
}
