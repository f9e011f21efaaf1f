/*
 * Supplies ProductsCacViewModel's key string to Dagger through one shared factory instance. Both
 * get and the static provide call KeyModule.provide and reject a null result through
 * checkNotNullFromProvides.
 */
package com.belraro.ecards.view.products_cac;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsCacViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductsCacViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductsCacViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared instance until create() first runs, and JVM class
   * initialization builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final ProductsCacViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductsCacViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
