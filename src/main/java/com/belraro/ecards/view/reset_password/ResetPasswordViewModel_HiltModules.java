/*
 * Registers ResetPasswordViewModel with Dagger through two multibindings. KeyModule adds the view
 * model's fully qualified class name to a set of strings, and BindsModule puts the view model into
 * a map of ViewModel values under that same name.
 */
package com.belraro.ecards.view.reset_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds exactly, so the set entry and the map key
      // name the same view model.
      return "com.belraro.ecards.view.reset_password.ResetPasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.reset_password.ResetPasswordViewModel")
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }
}
