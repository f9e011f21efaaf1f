/*
 * Loads the user's account information from the user repository and reports the outcome through a
 * callback.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.UserMembershipData
import agi.appbase.domain.repo.UserRepositoryInterface
import javax.inject.Inject

class LoadUserAccountInfoUseCase @Inject constructor(private val userRepo: UserRepositoryInterface) {

    fun loadUserAccountInfo(callback: (BackendResult<UserMembershipData>) -> Unit) {
        userRepo.loadAccountInfo { accountInfo ->
            when (accountInfo) {
                is BackendResult.Success -> {
                    // A success is passed on as the very same result object.
                    callback(accountInfo)
                }

                is BackendResult.Error -> {
                    // An error is rebuilt as a new BackendResult.Error with the repository's code
                    // and message, so the caller sees the same values.
                    callback(BackendResult.Error(accountInfo.code, accountInfo.message))
                }
            }
        }
    }

}
