/*
 * Registers AddContactViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of strings. Both strings are identical, and changing one without
 * the other would split the map entry from the set entry.
 */
package com.belraro.ecards.view.contacts_reminders.add_new_contact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddContactViewModel_HiltModules {
  /**
   * The private constructor keeps this container class from being instantiated.
   */
  private AddContactViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.contacts_reminders.add_new_contact.AddContactViewModel")
    public abstract ViewModel binds(AddContactViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.contacts_reminders.add_new_contact.AddContactViewModel";
    }
  }
}
