/*
 * Exposes the key string from KeyModule.provide as a Dagger Factory, passing it through
 * checkNotNullFromProvides so that a null return fails immediately rather than reaching the set.
 */
package com.belraro.ecards.view.share_options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance held in a nested class, which the JVM initializes lazily and only
   * once on first access.
   */
  public static ShareOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareOptionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShareOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
