/*
 * Declares one method that injects the members of a given EnvSettingsFragment.
 */
package com.belraro.ecards.view.env_settings;

public interface EnvSettingsFragment_GeneratedInjector {
  void injectEnvSettingsFragment(EnvSettingsFragment envSettingsFragment);
}
