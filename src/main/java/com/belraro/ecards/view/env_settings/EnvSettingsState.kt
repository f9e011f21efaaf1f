/*
 * Lists the states the settings screen can be in: idle, a restart request, the bare environment
 * type, or the full set of stored settings for one environment.
 */
package com.belraro.ecards.view.env_settings

import agi.appbase.domain.repo.EnvType
import java.util.Date

sealed class EnvSettingsState {
    object Idle: EnvSettingsState()
    object RestartApp: EnvSettingsState()
    class EnvLoaded (val envType: EnvType): EnvSettingsState()
    class EnvContentLoaded (
      val envType: EnvType,
      val server: String,
      val port: String,
      val useHttp: Boolean,
      val previewDate: Date,
      val pushRegistered: Boolean
    ): EnvSettingsState()
}
