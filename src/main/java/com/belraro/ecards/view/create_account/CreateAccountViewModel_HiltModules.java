/*
 * Registers CreateAccountViewModel with Hilt through two Dagger modules. BindsModule places the
 * view model into the ViewModel map under its fully qualified class name, and KeyModule adds that
 * name to a string set. The two literals are the same, and editing only one would break their
 * pairing.
 */
package com.belraro.ecards.view.create_account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateAccountViewModel_HiltModules {
  /**
   * The private constructor makes this a non-instantiable holder of the two modules.
   */
  private CreateAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.create_account.CreateAccountViewModel")
    public abstract ViewModel binds(CreateAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.create_account.CreateAccountViewModel";
    }
  }
}
