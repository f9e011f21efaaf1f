/*
 * Sealed set of states the account screen's view model publishes: loading phases, the loaded user
 * with its login provider, membership data, the restore-purchases result, error and offline cases,
 * one-shot navigation targets and logout.
 */
package com.belraro.ecards.view.my_account

import agi.appbase.domain.model.LoginProvider
import agi.appbase.domain.model.User
import agi.appbase.domain.model.UserMembershipData

sealed class MyAccountState {
    object Idle : MyAccountState()
    object Loading : MyAccountState()
    class UserLoaded(val user: User, val loginProvider: LoginProvider) : MyAccountState()
    object MembershipLoading : MyAccountState()
    class MembershipLoaded(val membership: UserMembershipData) : MyAccountState()
    class PurchasesRestored(val restored: Boolean) : MyAccountState()
    class Error(val message: String) : MyAccountState()
    object NoInternet : MyAccountState()
    /**
     * Each GoTo state is replaced by Idle right after it is set, in MyAccountViewModel.goTo.
     */
    object GoToEditName : MyAccountState()
    object GoToEditEmail : MyAccountState()
    object GoToEditBirthday : MyAccountState()
    object GoToSubscribe : MyAccountState()
    object GoToDeleteAccount : MyAccountState()
    object LoggedOut : MyAccountState()
}
