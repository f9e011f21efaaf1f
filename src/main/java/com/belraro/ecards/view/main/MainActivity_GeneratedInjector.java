/*
 * Declares the hook through which the dependency graph injects a MainActivity.
 */
package com.belraro.ecards.view.main;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
