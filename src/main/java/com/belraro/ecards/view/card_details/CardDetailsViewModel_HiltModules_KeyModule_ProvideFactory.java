/*
 * Wraps KeyModule.provide() as a Factory of the card details view model's key string, shared
 * through one lazily created instance.
 */
package com.belraro.ecards.view.card_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CardDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null key never reaches callers.
    return Preconditions.checkNotNullFromProvides(CardDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
