/*
 * Supplies AiMessageAgeValidator objects to the dependency graph; one shared factory is created
 * lazily on the first create() call through the holder class, while get() builds a new validator
 * on every call.
 */
package com.belraro.ecards.validators;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AiMessageAgeValidator_Factory implements Factory<AiMessageAgeValidator> {
  @Override
  public AiMessageAgeValidator get() {
    return newInstance();
  }

  public static AiMessageAgeValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AiMessageAgeValidator newInstance() {
    return new AiMessageAgeValidator();
  }

  private static final class InstanceHolder {
    private static final AiMessageAgeValidator_Factory INSTANCE = new AiMessageAgeValidator_Factory();
  }
}
