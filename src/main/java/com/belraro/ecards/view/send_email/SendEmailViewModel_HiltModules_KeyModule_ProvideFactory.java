/*
 * Wraps the key string from SendEmailViewModel_HiltModules.KeyModule in a Dagger Factory. A single
 * shared instance is created lazily through a holder class.
 */
package com.belraro.ecards.view.send_email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first access, so INSTANCE is created exactly once, when create is
    // first called, without synchronization code.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if KeyModule.provide ever yields null.
    return Preconditions.checkNotNullFromProvides(SendEmailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
