/*
 * Registers PoliciesOptionsViewModel with Dagger multibindings in two parts. BindsModule adds the
 * view model to a map of ViewModel keyed by its fully qualified class name, and KeyModule
 * contributes that identical name to a set of strings.
 */
package com.belraro.ecards.view.policies_options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PoliciesOptionsViewModel_HiltModules {
  private PoliciesOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to KeyModule's returned string so the name in the set resolves
     * to this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.policies_options.PoliciesOptionsViewModel")
    public abstract ViewModel binds(PoliciesOptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.policies_options.PoliciesOptionsViewModel";
    }
  }
}
