/*
 * Exposes KeyModule.provide() as a Factory of the view model's key string, through one lazily
 * created shared instance.
 */
package com.belraro.ecards.view.ai_message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AiMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AiMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // callers never receive a null key.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AiMessageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AiMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
