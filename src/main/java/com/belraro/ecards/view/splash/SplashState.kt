/*
 * Lists every outcome the splash screen can render; ShowShield and Error carry data, and the rest
 * are singleton objects.
 */
package com.belraro.ecards.view.splash

import com.belraro.ecards.view.main.ShieldType

sealed class SplashState {
    object Idle: SplashState()
    object ShowFtu: SplashState()
    object GoToMainScreen : SplashState()
    class ShowShield(
        val shieldType: ShieldType
    ) : SplashState()

    class Error(
        val message: String
    ) : SplashState()
    object NoInternet: SplashState()
    object EmptyCatalog: SplashState()
}
