/*
 * Defines a closed set of environment settings actions, each subclass carrying its input value, so
 * a when expression over them can be exhaustive.
 */
package com.belraro.ecards.view.env_settings

import agi.appbase.domain.repo.EnvType
import java.util.Date

sealed class EnvSettingsAction {

    /**
     * Start is a single shared object; the other actions are plain classes, so their instances
     * compare by identity.
     */
    object Start : EnvSettingsAction()

    class SelectEnvironmentClicked : EnvSettingsAction()

    class EnvironmentTabClicked(val newEnv: EnvType) : EnvSettingsAction()

    class PreviewDatePicked(val date: Date) : EnvSettingsAction()

    class PortTyped(val port: String) : EnvSettingsAction()

    class UseHttpCLicked(val isChecked: Boolean) : EnvSettingsAction()

    class ServerSelected(val server: String) : EnvSettingsAction()

    class PushTestClicked(val isChecked: Boolean) : EnvSettingsAction()

}
