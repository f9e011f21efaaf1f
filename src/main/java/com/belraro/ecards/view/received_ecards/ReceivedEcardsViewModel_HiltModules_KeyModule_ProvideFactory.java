/*
 * Gives Dagger ReceivedEcardsViewModel's key string through a single shared factory instance. Both
 * get and the static provide delegate to KeyModule.provide, and checkNotNullFromProvides turns a
 * null result into an exception.
 */
package com.belraro.ecards.view.received_ecards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceivedEcardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReceivedEcardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReceivedEcardsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The lazy holder creates the shared instance the first time create() is called, and JVM class
   * initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final ReceivedEcardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceivedEcardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
