/*
 * Exposes the EditBirthdayViewModel key string from KeyModule as a Dagger Factory<String>.
 * provide() rejects a null result with an exception, and get() delegates to provide().
 */
package com.belraro.ecards.view.my_account.edit_birthday;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditBirthdayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditBirthdayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared stateless instance instead of allocating a new factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditBirthdayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on the first create() call, and JVM class initialization
   * guarantees that happens only once across threads.
   */
  private static final class InstanceHolder {
    private static final EditBirthdayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBirthdayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
