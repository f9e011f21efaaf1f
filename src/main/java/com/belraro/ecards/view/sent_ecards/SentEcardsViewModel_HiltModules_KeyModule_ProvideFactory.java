/*
 * Exposes the key string from KeyModule.provide as a Dagger Factory, passing it through
 * checkNotNullFromProvides so a null result fails with an error instead of spreading.
 */
package com.belraro.ecards.view.sent_ecards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SentEcardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns one shared instance, which the holder class creates on first access; the
   * factory keeps no state, so sharing it across calls is harmless.
   */
  public static SentEcardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SentEcardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SentEcardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SentEcardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
