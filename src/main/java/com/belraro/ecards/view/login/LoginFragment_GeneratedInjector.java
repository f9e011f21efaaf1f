package com.belraro.ecards.view.login;

/**
 * Declares one method that injects the members of a given LoginFragment.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
