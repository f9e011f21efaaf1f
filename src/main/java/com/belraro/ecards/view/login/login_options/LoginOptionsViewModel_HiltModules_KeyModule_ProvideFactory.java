/*
 * Supplies the LoginOptionsViewModel key string as a Dagger factory. Both get and provide forward
 * to KeyModule.provide, and the result passes a not-null check. create always returns one shared
 * instance, since the factory holds no state.
 */
package com.belraro.ecards.view.login.login_options;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module's provide method ever returns null.
    return Preconditions.checkNotNullFromProvides(LoginOptionsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built the first time create touches this class, and class
  // initialisation makes that thread-safe.
  private static final class InstanceHolder {
    private static final LoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
