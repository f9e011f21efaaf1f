/*
 * Asks the user repository for the full contact list and passes its result, success or error,
 * unchanged to the caller's callback.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.ContactData
import agi.appbase.domain.repo.UserRepositoryInterface
import javax.inject.Inject

class LoadContactsUseCase @Inject constructor(private val userRepo: UserRepositoryInterface) {

    fun loadContacts(callback: (BackendResult<List<ContactData>>) -> Unit) {
        userRepo.loadContacts(callback)
    }

}
