/*
 * Registers ProductsCacViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of keys.
 */
package com.belraro.ecards.view.products_cac;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductsCacViewModel_HiltModules {
  private ProductsCacViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule.provide returns, or the key-set entry and the
     * map entry will not match.
     */
    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.products_cac.ProductsCacViewModel")
    public abstract ViewModel binds(ProductsCacViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.products_cac.ProductsCacViewModel";
    }
  }
}
