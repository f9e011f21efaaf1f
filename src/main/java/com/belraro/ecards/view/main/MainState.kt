/*
 * States MainViewModel can publish; ShowShield carries the kind of blocking shield and Error
 * carries a message to show.
 */
package com.belraro.ecards.view.main

sealed class MainState {
    data object Idle : MainState()
    data object GoToLogin : MainState()
    data object GoToLoginOptions : MainState()
    data object TestPushEnabled : MainState()
    data object ShowWelcomeDialog : MainState()
    class ShowShield(val shieldType: ShieldType) : MainState()
    class Error(val message: String) : MainState()
    data object NoInternet : MainState()
}
