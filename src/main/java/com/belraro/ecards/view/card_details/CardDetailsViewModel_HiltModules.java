/*
 * Registers CardDetailsViewModel with the dependency graph twice over: BindsModule puts it into a
 * map of ViewModel under its fully qualified class name, and KeyModule adds the same name to a set
 * of strings. The two literals must stay identical, so a class rename has to update both.
 */
package com.belraro.ecards.view.card_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CardDetailsViewModel_HiltModules {
  private CardDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.card_details.CardDetailsViewModel")
    public abstract ViewModel binds(CardDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.card_details.CardDetailsViewModel";
    }
  }
}
