/*
 * Declares the one method that injects dependencies into a given MyAccountFragment.
 */
package com.belraro.ecards.view.my_account;

public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
