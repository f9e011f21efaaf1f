/*
 * Creates a contact from the given details through the user repository and passes its result to
 * the callback unchanged.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContactDetails
import agi.appbase.domain.repo.UserRepositoryInterface

import javax.inject.Inject

class CreateContactUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface
) {
    fun createContact(contactDetails: ContactDetails, callback: (BackendResult<Unit>) -> Unit) {
        userRepo.createContact(contactDetails) { result ->
            callback(result)
        }
    }
}
