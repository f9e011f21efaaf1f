/*
 * Turns settings-screen actions into reads and writes on the environment repository and publishes
 * the results as EnvSettingsState through LiveData. takeAction sends each action to one handler.
 * Server, port and HTTP handlers only write and emit nothing. Tab changes reload the content. The
 * select, date and push-test handlers emit RestartApp, and the first two log out a signed-in user
 * first.
 */
package com.belraro.ecards.view.env_settings

import agi.appbase.domain.repo.EnvType
import agi.appbase.domain.repo.EnvironmentRepositoryInterface
import agi.appbase.domain.use_case.IsAuthenticatedUseCase
import agi.appbase.domain.use_case.LogoutUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belraro.ecards.BaseViewModel
import java.util.Date
import javax.inject.Inject

class EnvSettingsViewModel @Inject constructor(
  private var envRepo: EnvironmentRepositoryInterface,
  private var logoutUseCase: LogoutUseCase,
  private var isAuthenticatedUseCase: IsAuthenticatedUseCase
) : BaseViewModel() {
    private val _state: MutableLiveData<EnvSettingsState> = MutableLiveData()
    val state: LiveData<EnvSettingsState> = _state

    init {
      // Seeded with Idle so observers get a value before any action arrives; because value is set
      // directly here and in update, LiveData requires these calls on the main thread.
      _state.value = EnvSettingsState.Idle
    }

    fun takeAction(action: EnvSettingsAction) {
      when (action) {
        is EnvSettingsAction.Start -> {
          handleStart()
        }
        is EnvSettingsAction.EnvironmentTabClicked -> {
          handleEnvironmentTabClicked(action.newEnv)
        }
        is EnvSettingsAction.SelectEnvironmentClicked -> {
          handleSelectEnvironmentClicked()
        }
        is EnvSettingsAction.PreviewDatePicked -> {
          handlePreviewDatePicked(action.date)
        }
        is EnvSettingsAction.UseHttpCLicked -> {
          handleUseHttpClicked(action.isChecked)
        }
        is EnvSettingsAction.PortTyped -> {
          handlePortTyped(action.port)
        }
        is EnvSettingsAction.ServerSelected -> {
          handleServerSelected(action.server)
        }
        is EnvSettingsAction.PushTestClicked -> {
          handlePushTestClicked(action.isChecked)
        }
      }
    }

    private fun update(newState: EnvSettingsState) {
      _state.value = newState
    }

    /**
     * Emits only the environment type, and the per-environment details come later through
     * EnvContentLoaded.
     */
    private fun handleStart() {
      val currentEnv = envRepo.getCurrentEnvironment()
      update(EnvSettingsState.EnvLoaded(currentEnv))
    }

    /**
     * Every field is read back from the repository, so the state reflects what was stored rather
     * than what was passed in.
     */
    private fun updateUIWithEnvContent() {
      val currentEnv = envRepo.getCurrentEnvironment()
      val server = envRepo.getServer(currentEnv)
      val port = envRepo.getPort(currentEnv)
      val useHttp = envRepo.getUseHttp(currentEnv)
      val previewDate = envRepo.getPreviewDate()
      val pushRegister = envRepo.getDeviceRegisteredForTestPushes()
      update(EnvSettingsState.EnvContentLoaded(currentEnv, server, port, useHttp, previewDate, pushRegister))
    }

    private fun handleEnvironmentTabClicked(newEnv: EnvType) {
      // The new environment is stored first so that the reads in updateUIWithEnvContent pick up
      // its server, port and HTTP settings.
      envRepo.setEnvironment(newEnv)
      updateUIWithEnvContent()
    }

    private fun handleSelectEnvironmentClicked() {
      if (isAuthenticatedUseCase.isAuthenticated()) {
        logoutUseCase.logout()
      }
      update(EnvSettingsState.RestartApp)
    }

    /**
     * The date is saved, and the user is logged out only if signed in; RestartApp is emitted
     * either way.
     */
    private fun handlePreviewDatePicked(date: Date) {
      envRepo.setPreviewDate(date)
      if (isAuthenticatedUseCase.isAuthenticated()) {
        logoutUseCase.logout()
      }
      update(EnvSettingsState.RestartApp)
    }

    private fun handleUseHttpClicked(useHttp: Boolean) {
      val currentEnv = envRepo.getCurrentEnvironment()
      envRepo.setUseHttp(currentEnv, useHttp)
    }

    /**
     * Unlike the date and select handlers, this one requests a restart without logging out.
     */
    private fun handlePushTestClicked(registerForTestPush: Boolean) {
      envRepo.setDeviceRegisteredForTestPushes(registerForTestPush)
      update(EnvSettingsState.RestartApp)
    }

    /**
     * The port string is stored as typed for the current environment, with no parsing or range
     * check, and no state is emitted.
     */
    private fun handlePortTyped(port: String) {
      val currentEnv = envRepo.getCurrentEnvironment()
      envRepo.setPort(currentEnv, port)
    }

    private fun handleServerSelected(server: String) {
      val currentEnv = envRepo.getCurrentEnvironment()
      envRepo.setServer(currentEnv, server)
    }

}
