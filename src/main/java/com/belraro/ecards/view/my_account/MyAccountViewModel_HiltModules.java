/*
 * Registers MyAccountViewModel with Dagger in two ways. BindsModule binds it into a String-keyed
 * map of ViewModel bindings, and KeyModule adds a string to a set. Both modules use the view
 * model's fully qualified class name as that string, so the two literals must stay identical.
 */
package com.belraro.ecards.view.my_account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyAccountViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two nested modules and is never
   * instantiated.
   */
  private MyAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.my_account.MyAccountViewModel")
    public abstract ViewModel binds(MyAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.my_account.MyAccountViewModel";
    }
  }
}
