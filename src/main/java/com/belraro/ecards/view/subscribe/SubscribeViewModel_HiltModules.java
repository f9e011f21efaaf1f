/*
 * Registers SubscribeViewModel with Hilt's view-model support: BindsModule puts it into a
 * ViewModel map, and KeyModule adds its class name to a set of keys.
 */
package com.belraro.ecards.view.subscribe;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscribeViewModel_HiltModules {
  private SubscribeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same class-name string that KeyModule adds to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.subscribe.SubscribeViewModel")
    public abstract ViewModel binds(SubscribeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.subscribe.SubscribeViewModel";
    }
  }
}
