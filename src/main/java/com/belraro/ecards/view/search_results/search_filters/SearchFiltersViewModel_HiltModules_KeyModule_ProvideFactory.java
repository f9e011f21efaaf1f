/*
 * Exposes KeyModule's class-name string to Dagger as a Factory. The value passes through
 * Preconditions.checkNotNullFromProvides, so a null from the provides method fails at once with an
 * exception.
 */
package com.belraro.ecards.view.search_results.search_filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchFiltersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class keeps the single stateless factory instance. The JVM creates it only when
   * create() first touches the holder, and class initialization makes that happen just once.
   */
  private static final class InstanceHolder {
    private static final SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
