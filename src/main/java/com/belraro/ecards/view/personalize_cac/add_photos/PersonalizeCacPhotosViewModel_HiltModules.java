/*
 * Registers PersonalizeCacPhotosViewModel with Dagger multibindings: BindsModule enters the
 * instance into a map under its class name, and KeyModule adds that name to a key set.
 */
package com.belraro.ecards.view.personalize_cac.add_photos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalizeCacPhotosViewModel_HiltModules {
  private PersonalizeCacPhotosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string, the one in KeyModule.provide and the class's fully qualified name must stay
     * equal so that both multibinding entries refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.belraro.ecards.view.personalize_cac.add_photos.PersonalizeCacPhotosViewModel")
    public abstract ViewModel binds(PersonalizeCacPhotosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belraro.ecards.view.personalize_cac.add_photos.PersonalizeCacPhotosViewModel";
    }
  }
}
