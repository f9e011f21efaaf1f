/*
 * Exposes KeyModule's class-name string to Dagger as a Factory. The value passes through
 * Preconditions.checkNotNullFromProvides, so a null from the provides method fails at once with an
 * exception.
 */
package com.belraro.ecards.view.reset_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class keeps the single stateless factory instance. The JVM creates it only when
   * create() first touches the holder, and class initialization makes that happen just once.
   */
  private static final class InstanceHolder {
    private static final ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
