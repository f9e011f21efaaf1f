/*
 * Turns the KeyModule key string into a stateless factory, shared as a single instance that is
 * created lazily.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCacMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddCacMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide yields null, surfacing a missing key at the moment it is provided.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddCacMessageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created on the first create() call; JVM class initialisation guarantees one instance even
   * under concurrent access.
   */
  private static final class InstanceHolder {
    private static final AddCacMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddCacMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
