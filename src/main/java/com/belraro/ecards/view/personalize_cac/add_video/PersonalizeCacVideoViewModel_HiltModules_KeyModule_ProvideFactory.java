/*
 * Wraps KeyModule's class-name string in a Dagger Factory. get and provide both return that string
 * after Dagger's non-null check, and create hands back one shared instance because the factory
 * keeps no state.
 */
package com.belraro.ecards.view.personalize_cac.add_video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalizeCacVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalizeCacVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalizeCacVideoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom makes the JVM create the shared factory lazily and just once, the first time
   * create reads it.
   */
  private static final class InstanceHolder {
    private static final PersonalizeCacVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalizeCacVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
