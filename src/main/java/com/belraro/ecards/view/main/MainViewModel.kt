/*
 * Holds the main screen's state as LiveData starting at Idle and turns MainAction values into
 * state changes or use-case calls. Start may publish the welcome dialog and version shields in
 * sequence, and the welcome sign-in choice publishes a navigation state before resetting to Idle.
 * The test-push action tags the device through the marketing SDK, the three category clicks only
 * prepare navigation data without publishing state, and an opened push sends an analytics event.
 */
package com.belraro.ecards.view.main

import agi.appbase.analytics.Event
import agi.appbase.analytics.Reporter
import agi.appbase.domain.use_case.CategoryNavigationUseCase
import agi.appbase.domain.use_case.GetAppSettingsUseCase
import agi.appbase.domain.use_case.ValidateClientVersionUseCase
import agi.appbase.domain.use_case.WelcomeDialogUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val categoryNavigationUseCase: CategoryNavigationUseCase,
    private val welcomeDialogUseCase: WelcomeDialogUseCase,
    private val validateClientVersionUseCase: ValidateClientVersionUseCase,
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    val reporter: Reporter
) : ViewModel() {

    private val _state = MutableLiveData<MainState>()
    val state: LiveData<MainState> = _state


    init {
        _state.value = MainState.Idle
    }

    fun takeAction(action: MainAction) {
        when (action) {
            MainAction.Start -> handleStart()
            MainAction.WelcomeModalSignInClicked -> handleWelcomeModalSignInClicked()
            MainAction.EnableTestPushClicked -> handleEnableTestPushClicked()
            MainAction.OccasionsClicked -> handleOccasionsClicked()
            MainAction.HolidaysClicked -> handleHolidaysClicked()
            MainAction.CacClicked -> handleCacClicked()
            MainAction.PushOpened -> handlePushOpened()
        }
    }

    private fun update(newState: MainState) {
        _state.value = newState
    }

    private fun handleStart() {
        if (welcomeDialogUseCase.isWelcomeShown().not()) {
            update(MainState.ShowWelcomeDialog)
            // Marked after publishing, so once the flag reads true later starts skip the dialog.
            welcomeDialogUseCase.setWelcomeShown(true)
        }
        // Each check publishes separately and later updates replace earlier ones; a client both
        // outdated and disabled ends on the APP_DEAD shield.
        if (validateClientVersionUseCase.isCurrentVersionValid().not())
            update(MainState.ShowShield(ShieldType.APP_NEEDS_UPDATE))
        if (validateClientVersionUseCase.isClientDisabled())
            update(MainState.ShowShield(ShieldType.APP_DEAD))
    }

    private fun handleWelcomeModalSignInClicked() {
        // Social login enabled leads to the login options screen, otherwise to the plain login
        // screen.
        val nextState = when (getAppSettingsUseCase.isSocialLoginEnabled) {
            true -> MainState.GoToLoginOptions
            false -> MainState.GoToLogin
        }
        update(nextState)
        // Resetting makes the navigation state one-shot for observers that become active later.
        update(MainState.Idle)
    }

    private fun handleEnableTestPushClicked() {
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                val registrationManager = it.registrationManager
                val editor = registrationManager.edit()
                editor.addTags("AG Test Device")
                editor.commit()
                // Published only inside the SDK callback, after the tag edit is committed.
                update(MainState.TestPushEnabled)
            }
        }
    }

    private fun handleOccasionsClicked() {
        categoryNavigationUseCase.initWithOccasionsData()
    }

    private fun handleHolidaysClicked() {
        categoryNavigationUseCase.initWithHolidaysData()
    }

    private fun handleCacClicked() {
        categoryNavigationUseCase.initWithCacData()
    }

    private fun handlePushOpened() {
        reporter.sendEvent(Event.Category.Navigational, Event.Action.Open)
    }
}
