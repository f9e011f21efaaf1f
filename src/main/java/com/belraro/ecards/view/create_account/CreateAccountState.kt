/*
 * Closed set of states the create-account view model publishes: Error carries a message and
 * ValidationError the failed check; every other state carries no data.
 */
package com.belraro.ecards.view.create_account

sealed class CreateAccountState {
    object Idle : CreateAccountState()
    object Initialised : CreateAccountState()
    object Loading : CreateAccountState()
    class Error(val message: String) : CreateAccountState()
    object CreateAccountSuccessful : CreateAccountState()
    class ValidationError(val type: CreateAccountValidationError) : CreateAccountState()
    object NoInternet : CreateAccountState()
}
