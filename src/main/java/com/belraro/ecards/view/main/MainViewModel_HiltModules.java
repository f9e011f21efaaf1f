/*
 * Registers MainViewModel with Hilt. BindsModule binds it into a ViewModel map under its fully
 * qualified class name, and KeyModule contributes that same name to a key set. Both string
 * literals must stay identical for the key to match its map entry.
 */
package com.belraro.ecards.view.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {

      return "com.belraro.ecards.view.main.MainViewModel";
    }
  }
}
