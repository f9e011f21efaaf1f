/*
 * Exposes the key string from KeyModule as a stateless factory, shared through one lazily created
 * instance.
 */
package com.belraro.ecards.view.personalize_cac;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalizeCacViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalizeCacViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide returns null, so a missing key fails at provision rather than
   * later.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalizeCacViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first use of create(), and the JVM makes that
   * initialisation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PersonalizeCacViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalizeCacViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
