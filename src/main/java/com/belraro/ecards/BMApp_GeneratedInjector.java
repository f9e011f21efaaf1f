/*
 * Hilt_BMApp casts the application component to this type to inject BMApp's fields.
 */
package com.belraro.ecards;

public interface BMApp_GeneratedInjector {
  void injectBMApp(BMApp bMApp);
}
