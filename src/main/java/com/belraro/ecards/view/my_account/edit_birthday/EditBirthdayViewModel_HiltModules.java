/*
 * Registers EditBirthdayViewModel with Dagger. BindsModule places the view model in a String-keyed
 * map of ViewModel bindings, and KeyModule's provide() adds the key string to a set. Both literals
 * are the view model's fully qualified class name and must remain the same.
 */
package com.belraro.ecards.view.my_account.edit_birthday;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditBirthdayViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, because the class only groups the two nested
   * modules.
   */
  private EditBirthdayViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.my_account.edit_birthday.EditBirthdayViewModel")
    public abstract ViewModel binds(EditBirthdayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.my_account.edit_birthday.EditBirthdayViewModel";
    }
  }
}
