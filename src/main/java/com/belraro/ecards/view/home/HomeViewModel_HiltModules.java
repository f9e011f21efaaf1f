/*
 * Registers HomeViewModel through two Dagger modules. BindsModule binds it into a ViewModel map
 * under its class name, and KeyModule adds that name to a string set.
 */
package com.belraro.ecards.view.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Equals the StringKey used in BindsModule, keeping the set entry and the map key aligned.
      return "com.belraro.ecards.view.home.HomeViewModel";
    }
  }
}
