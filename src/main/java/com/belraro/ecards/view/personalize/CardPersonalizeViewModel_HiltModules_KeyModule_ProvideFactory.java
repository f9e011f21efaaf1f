/*
 * Exposes the KeyModule key string as a Dagger Factory. create() returns one shared instance held
 * in InstanceHolder, which the JVM initializes on first access. get() and provide() both return
 * KeyModule.provide() after a null check that throws instead of passing null on.
 */
package com.belraro.ecards.view.personalize;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardPersonalizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardPersonalizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardPersonalizeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardPersonalizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardPersonalizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
