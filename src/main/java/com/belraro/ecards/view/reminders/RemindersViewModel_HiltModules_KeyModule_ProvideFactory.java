/*
 * Provides RemindersViewModel's key string to Dagger from a single shared factory instance. Both
 * get and the static provide route through KeyModule.provide and fail through
 * checkNotNullFromProvides if it returns null.
 */
package com.belraro.ecards.view.reminders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemindersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemindersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RemindersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the singleton until create() first runs, and JVM class
   * initialization guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final RemindersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemindersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
