/*
 * Forwards a request for one contact's details, chosen by its id, to the user repository and
 * returns the repository's result through the caller's callback.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContactDetails
import agi.appbase.domain.repo.UserRepositoryInterface
import javax.inject.Inject

class LoadContactDetailsUseCase @Inject constructor(private val userRepo: UserRepositoryInterface) {

    fun loadContactDetails(contactId: Long, callback: (BackendResult<ContactDetails>) -> Unit) {
        userRepo.loadContactDetails(contactId, callback)
    }

}
