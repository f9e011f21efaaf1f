/*
 * Returns the user repository's isAuthenticated property, read again on every call.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.repo.UserRepositoryInterface
import javax.inject.Inject

class IsAuthenticatedUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface
) {
    fun isAuthenticated(): Boolean = userRepo.isAuthenticated
}
