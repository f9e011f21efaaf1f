/*
 * Closed set of create-account screen actions: Start carries nothing, and the others carry the
 * submitted form data or a chosen birthday number.
 */
package com.belraro.ecards.view.create_account

import agi.appbase.domain.model.CreateAccountData

sealed class CreateAccountAction {
    object Start : CreateAccountAction()
    class CreateAccountClicked(val createAccountData: CreateAccountData) : CreateAccountAction()
    class BirthdayMonthSelected(val month: Int) : CreateAccountAction()
    class BirthdayDaySelected(val day: Int) : CreateAccountAction()
}
