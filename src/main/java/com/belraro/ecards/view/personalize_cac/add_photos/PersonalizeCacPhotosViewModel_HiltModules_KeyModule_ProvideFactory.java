/*
 * Wraps the KeyModule key string in a stateless factory that exists as one lazily created, shared
 * instance.
 */
package com.belraro.ecards.view.personalize_cac.add_photos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalizeCacPhotosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalizeCacPhotosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws when KeyModule.provide returns null, so the failure appears at provision time.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalizeCacPhotosViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on the first create() call; the JVM ensures thread-safe, one-time creation.
   */
  private static final class InstanceHolder {
    private static final PersonalizeCacPhotosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalizeCacPhotosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
