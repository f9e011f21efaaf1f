/*
 * Actions for the delete-account screen: start, or delete with an email.
 */
package com.belraro.ecards.view.my_account.delete_account

sealed class DeleteAccountAction {
    object Start : DeleteAccountAction()
    data class DeleteAccountClicked(val email: String) : DeleteAccountAction()
}
