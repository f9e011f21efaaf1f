/*
 * Hands Dagger the EditContactViewModel key string from KeyModule.provide and fails on a null
 * result.
 */
package com.belraro.ecards.view.contacts_reminders.edit_contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The instance holds no state, so one shared object serves every caller.
   */
  public static EditContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditContactViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This instance is built only on first access to the holder, through the JVM's lazy class
   * loading and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final EditContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
