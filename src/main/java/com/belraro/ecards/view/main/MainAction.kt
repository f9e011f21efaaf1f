/*
 * Commands the main screen sends to MainViewModel.takeAction, each routed to one handler.
 */
package com.belraro.ecards.view.main

sealed class MainAction {
    object Start : MainAction()
    object WelcomeModalSignInClicked : MainAction()
    object EnableTestPushClicked : MainAction()
    object OccasionsClicked : MainAction()
    object HolidaysClicked : MainAction()
    object CacClicked : MainAction()
    object PushOpened : MainAction()
}
