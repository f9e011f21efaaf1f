/*
 * Supplies the CardDetailsCacViewModel key string to Dagger through one shared factory instance.
 * get and provide both delegate to KeyModule.provide. The result passes through Dagger's not-null
 * check for @Provides results, which throws if the value is null.
 */
package com.belraro.ecards.view.card_details_cac;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardDetailsCacViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardDetailsCacViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardDetailsCacViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that defers creation of the single shared instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final CardDetailsCacViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDetailsCacViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
