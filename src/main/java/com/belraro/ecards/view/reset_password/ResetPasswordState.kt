/*
 * Defines the seven screen states: four singleton objects that carry no data and three classes
 * that each hold one String.
 */
package com.belraro.ecards.view.reset_password

// -----------------------------------------------------------------------
// ----------------------------- STATES ----------------------------------
// -----------------------------------------------------------------------

sealed class ResetPasswordState {
    object Idle : ResetPasswordState()
    object Loading : ResetPasswordState()
    object EmptyEmail : ResetPasswordState()
    object NoInternet : ResetPasswordState()
    /**
     * These are plain classes rather than data classes, so two instances holding the same email
     * are not equal.
     */
    class ResetPasswordSuccessful(val email: String) : ResetPasswordState()
    class InvalidEmail(val email: String) : ResetPasswordState()
    class Error(val message: String) : ResetPasswordState()
}
