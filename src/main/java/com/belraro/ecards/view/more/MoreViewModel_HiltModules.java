/*
 * Registers MoreViewModel with Hilt. BindsModule maps the view model into the ViewModel
 * multibinding under its fully qualified class name. KeyModule adds the identical name to the key
 * set, so the two literals must agree.
 */
package com.belraro.ecards.view.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreViewModel_HiltModules {
  private MoreViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.more.MoreViewModel")
    public abstract ViewModel binds(MoreViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {

      return "com.belraro.ecards.view.more.MoreViewModel";
    }
  }
}
