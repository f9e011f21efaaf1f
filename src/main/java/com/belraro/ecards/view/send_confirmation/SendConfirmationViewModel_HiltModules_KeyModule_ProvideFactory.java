/*
 * Exposes the key string from SendConfirmationViewModel_HiltModules.KeyModule as a Dagger Factory.
 * It uses one shared instance that a holder class creates on first use.
 */
package com.belraro.ecards.view.send_confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on first access, so INSTANCE is built once, on the first
    // create call, with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(SendConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
