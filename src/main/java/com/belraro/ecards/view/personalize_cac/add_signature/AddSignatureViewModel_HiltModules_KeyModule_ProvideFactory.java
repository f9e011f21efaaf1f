/*
 * Exposes KeyModule's class-name string as a Dagger Factory. get and provide both return it after
 * Dagger's non-null check, and because the factory holds no state, create returns one shared
 * instance.
 */
package com.belraro.ecards.view.personalize_cac.add_signature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddSignatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddSignatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddSignatureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class lets the JVM build the shared factory lazily and only once, on first access
   * to create.
   */
  private static final class InstanceHolder {
    private static final AddSignatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddSignatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
