/*
 * Returns the user from the repository's cached-user accessor, with no further checks.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.model.User
import agi.appbase.domain.repo.UserRepositoryInterface
import javax.inject.Inject

class GetUserUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface
) {
    fun getUser(): User = userRepo.getCachedUser()
}
