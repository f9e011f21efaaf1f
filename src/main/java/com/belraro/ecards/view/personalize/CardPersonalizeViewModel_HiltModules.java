/*
 * Registers CardPersonalizeViewModel with Hilt through two Dagger modules. KeyModule adds the view
 * model's fully qualified class name to a set of strings, and BindsModule puts the view model into
 * a ViewModel map under that same name.
 */
package com.belraro.ecards.view.personalize;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardPersonalizeViewModel_HiltModules {
  private CardPersonalizeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.personalize.CardPersonalizeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide, or the set and map
     * entries no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.personalize.CardPersonalizeViewModel")
    public abstract ViewModel binds(CardPersonalizeViewModel vm);
  }
}
