/*
 * Supplies the EnvSettingsViewModel key string to Dagger. Both get and the static provide delegate
 * to KeyModule.provide and fail on a null result.
 */
package com.belraro.ecards.view.env_settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnvSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnvSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the shared instance until create first runs, and class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final EnvSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnvSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
