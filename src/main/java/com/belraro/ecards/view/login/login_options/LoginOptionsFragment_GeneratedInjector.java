/*
 * Declares the single hook through which the dependency graph fills the injected fields of a
 * LoginOptionsFragment.
 */
package com.belraro.ecards.view.login.login_options;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface LoginOptionsFragment_GeneratedInjector {
  void injectLoginOptionsFragment(LoginOptionsFragment loginOptionsFragment);
}
