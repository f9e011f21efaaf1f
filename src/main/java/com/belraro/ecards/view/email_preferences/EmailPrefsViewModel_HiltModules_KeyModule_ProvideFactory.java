/*
 * Returns the EmailPrefsViewModel key string to Dagger by way of KeyModule.provide, rejecting a
 * null result.
 */
package com.belraro.ecards.view.email_preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailPrefsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * A single stateless instance is reused for every request.
   */
  public static EmailPrefsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmailPrefsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding the instance in a nested class delays its creation until create() first loads this
   * holder.
   */
  private static final class InstanceHolder {
    private static final EmailPrefsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailPrefsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
