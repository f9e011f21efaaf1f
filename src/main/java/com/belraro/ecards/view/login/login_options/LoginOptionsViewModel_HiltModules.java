/*
 * Registers LoginOptionsViewModel with Hilt in two parts. BindsModule puts the view model into a
 * map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds the same name
 * to a set of keys. The two string literals must match exactly, or the key will not find its
 * binding.
 */
package com.belraro.ecards.view.login.login_options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginOptionsViewModel_HiltModules {
  /**
   * The private constructor keeps this class a plain holder for the two nested modules.
   */
  private LoginOptionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.login.login_options.LoginOptionsViewModel")
    public abstract ViewModel binds(LoginOptionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {

      return "com.belraro.ecards.view.login.login_options.LoginOptionsViewModel";
    }
  }
}
