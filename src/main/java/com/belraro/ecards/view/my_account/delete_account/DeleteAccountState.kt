/*
 * These are the screen states DeleteAccountViewModel publishes; Error and ValidationError carry
 * data, and the rest are singleton objects.
 */
package com.belraro.ecards.view.my_account.delete_account

sealed class DeleteAccountState {
    object Idle : DeleteAccountState()
    object Loading : DeleteAccountState()
    class Error(val message: String) : DeleteAccountState()
    object NoInternet : DeleteAccountState()
    object DeleteSuccessful : DeleteAccountState()
    /**
     * This keeps the rejected email alongside the reason it failed.
     */
    class ValidationError(val email: String, val error: DeleteAccountValidationError) : DeleteAccountState()
}
