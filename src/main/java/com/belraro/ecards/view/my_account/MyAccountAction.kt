/*
 * Lists the actions as one start signal and seven clicks, each a singleton object that carries no
 * data.
 */
package com.belraro.ecards.view.my_account

/**
 * Because the class is sealed, a when over these actions can cover every case without an else
 * branch.
 */
sealed class MyAccountAction {
    object Start : MyAccountAction()
    object EditNameClicked : MyAccountAction()
    object EditBirthdayClicked : MyAccountAction()
    object EditEmailClicked : MyAccountAction()
    object RestorePurchasesClicked : MyAccountAction()
    object SubscribeClicked : MyAccountAction()
    object LogOutClicked : MyAccountAction()
    object DeleteAccountClicked : MyAccountAction()
}
