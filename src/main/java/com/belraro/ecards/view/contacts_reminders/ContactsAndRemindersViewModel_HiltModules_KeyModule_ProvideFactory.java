/*
 * Supplies the ContactsAndRemindersViewModel key string to Dagger through one shared factory
 * instance. get and provide both return KeyModule.provide after Dagger's not-null check for
 * @Provides results, which throws on null.
 */
package com.belraro.ecards.view.contacts_reminders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsAndRemindersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactsAndRemindersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactsAndRemindersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that defers creation of the single shared instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final ContactsAndRemindersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactsAndRemindersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
