/*
 * Registers CategoriesViewModel with Hilt. BindsModule puts the instance into a string-keyed
 * ViewModel map under its fully qualified class name, and KeyModule contributes that same name to
 * a set of strings. The private constructors keep the outer holder and both modules from being
 * instantiated.
 */
package com.belraro.ecards.view.categories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.categories.CategoriesViewModel")
    public abstract ViewModel binds(CategoriesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.categories.CategoriesViewModel";
    }
  }
}
