package com.belraro.ecards.view.home;

/**
 * Declares one method that injects the members of a given HomeFragment.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
