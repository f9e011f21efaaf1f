/*
 * Registers PersonalizeCacVideoViewModel with Dagger multibindings in two parts. BindsModule
 * places the view model in a map of ViewModel keyed by its fully qualified class name, and
 * KeyModule contributes that same name to a set of strings.
 */
package com.belraro.ecards.view.personalize_cac.add_video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalizeCacVideoViewModel_HiltModules {
  private PersonalizeCacVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key has to equal the string KeyModule provides exactly, otherwise the name in the
     * set has no matching map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.personalize_cac.add_video.PersonalizeCacVideoViewModel")
    public abstract ViewModel binds(PersonalizeCacVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.personalize_cac.add_video.PersonalizeCacVideoViewModel";
    }
  }
}
