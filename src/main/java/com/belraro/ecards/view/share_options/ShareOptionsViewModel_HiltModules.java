/*
 * Registers ShareOptionsViewModel with Dagger multibindings through two modules. BindsModule
 * contributes the view model to a map of ViewModel keyed by its fully qualified class name.
 * KeyModule contributes that same name to a set of strings. The two literals must match exactly,
 * or the key in the set will not find an entry in the map.
 */
package com.belraro.ecards.view.share_options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShareOptionsViewModel_HiltModules {
  private ShareOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as the base ViewModel type under the string key, so consumers
     * must cast the map value back.
     */
    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.share_options.ShareOptionsViewModel")
    public abstract ViewModel binds(ShareOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return the same literal as the StringKey above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.share_options.ShareOptionsViewModel";
    }
  }
}
