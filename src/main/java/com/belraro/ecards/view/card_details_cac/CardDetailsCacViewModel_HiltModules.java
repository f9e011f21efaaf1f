/*
 * Registers CardDetailsCacViewModel with Hilt's view-model lookup. BindsModule puts the instance,
 * typed as ViewModel, into a string-keyed map under the view model's fully qualified class name.
 * KeyModule adds that same name to a set of strings.
 */
package com.belraro.ecards.view.card_details_cac;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardDetailsCacViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private CardDetailsCacViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.card_details_cac.CardDetailsCacViewModel")
    public abstract ViewModel binds(CardDetailsCacViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.card_details_cac.CardDetailsCacViewModel";
    }
  }
}
