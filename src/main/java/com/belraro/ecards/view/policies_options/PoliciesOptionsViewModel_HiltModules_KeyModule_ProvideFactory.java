/*
 * Presents KeyModule's class-name string as a Dagger Factory. get and provide both return it after
 * Dagger's non-null check, and because the factory has no fields, create returns a single shared
 * instance.
 */
package com.belraro.ecards.view.policies_options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoliciesOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PoliciesOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PoliciesOptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds this holder's instance lazily and exactly once, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final PoliciesOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PoliciesOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
