/*
 * Registers GiftViewModel with two Dagger modules. BindsModule places it in a ViewModel map under
 * its class name, and KeyModule contributes that name to a set of strings.
 */
package com.belraro.ecards.view.gift_card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GiftViewModel_HiltModules {
  private GiftViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.gift_card.GiftViewModel")
    public abstract ViewModel binds(GiftViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey in BindsModule, so the set entry and the map key refer to one
      // view model.
      return "com.belraro.ecards.view.gift_card.GiftViewModel";
    }
  }
}
