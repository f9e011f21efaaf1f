/*
 * Signs a user in and keeps track of the login provider used. login authenticates through the
 * repository and, only on success, runs fetchUser, which loads the user and registers that user's
 * id with the purchase use case before reporting success. An error from either step reaches the
 * callback with its code and message, and the user is then not loaded or not registered.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.LoginData
import agi.appbase.domain.model.LoginProvider
import agi.appbase.domain.repo.UserRepositoryInterface
import javax.inject.Inject
import javax.inject.Provider

class LoginUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface,
    private val purchaseUseCaseProvider: Provider<PurchaseUseCase>,
) {

    fun login(loginData: LoginData, callback: (BackendResult<Unit>) -> Unit) {
        userRepo.login(loginData) { loginResult ->
            when (loginResult) {
                is BackendResult.Success -> {
                    fetchUser(callback)
                }

                is BackendResult.Error -> {
                    callback(BackendResult.Error(loginResult.code, loginResult.message))
                }
            }
        }
    }

    fun fetchUser(callback: (BackendResult<Unit>) -> Unit) {
        userRepo.loadUser {
            when (it) {
                is BackendResult.Success -> {
                    // The numeric user id is handed over as a string before success is reported.
                    purchaseUseCaseProvider.get().addUserId(it.data.item.id.toString())
                    callback(BackendResult.Success(Unit))
                }

                is BackendResult.Error -> {
                    callback(BackendResult.Error(it.code, it.message))
                }
            }
        }
    }

    fun isSocialLogin(): Boolean {
        // A missing or unrecognised stored value falls back to Email, so it counts as not social.
        return getLoginProvider() != LoginProvider.Email
    }

    fun getLoginProvider(): LoginProvider {
        val rawProvider = userRepo.loginProvider
        return LoginProvider.Companion.findByRawValue(rawProvider) ?: LoginProvider.Email
    }

    fun saveLoginProvider(provider: LoginProvider) {
        // Stored as the enum name, which getLoginProvider later matches through findByRawValue.
        userRepo.loginProvider = provider.name
    }
}
