/*
 * Logs the user out through the repository, then removes the user id registered with the purchase
 * use case.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.repo.UserRepositoryInterface
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface,
    private val purchaseUseCase: PurchaseUseCase,
) {

    fun logout() {
        userRepo.logOut()
        purchaseUseCase.removeUserId()
    }

}
