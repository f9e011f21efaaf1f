/*
 * Registers ContactsAndRemindersViewModel with Hilt. BindsModule binds the instance as a ViewModel
 * into a string-keyed map under its fully qualified class name, and KeyModule contributes the same
 * name to a set of strings.
 */
package com.belraro.ecards.view.contacts_reminders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactsAndRemindersViewModel_HiltModules {
  private ContactsAndRemindersViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.contacts_reminders.ContactsAndRemindersViewModel")
    public abstract ViewModel binds(ContactsAndRemindersViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the BindsModule map key above, so both entries refer to one
      // view model.
      return "com.belraro.ecards.view.contacts_reminders.ContactsAndRemindersViewModel";
    }
  }
}
