/*
 * Registers a new user account and, once registration succeeds, signs in with the same email and
 * password through LoginUseCase. The single callback receives the final outcome of both steps.
 */
package agi.appbase.domain.use_case

import agi.appbase.domain.BackendResult
import agi.appbase.domain.model.CreateAccountData
import agi.appbase.domain.model.LoginData
import agi.appbase.domain.repo.UserRepositoryInterface

import javax.inject.Inject

class CreateAccountUseCase @Inject constructor(
    private val userRepo: UserRepositoryInterface,
    private val loginUseCase: LoginUseCase
) {
    fun createAccount(createAccountData: CreateAccountData, callback: (BackendResult<Unit>) -> Unit) {
        userRepo.registerUser(createAccountData) { registerResult ->
            if (registerResult is BackendResult.Success) {
                // Sign in with provided credentials
                loginUseCase.login(LoginData(createAccountData.email, createAccountData.password ?: ""), callback)
            } else if (registerResult is BackendResult.Error) {
                // Registration errors are passed on with their code, message and type, and no
                // login is attempted.
                callback(BackendResult.Error(registerResult.code, registerResult.message, registerResult.type))
            }
        }
    }
}
