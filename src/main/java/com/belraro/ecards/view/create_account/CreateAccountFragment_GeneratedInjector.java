/*
 * Declares the single method through which a CreateAccountFragment receives its injected
 * dependencies.
 */
package com.belraro.ecards.view.create_account;

public interface CreateAccountFragment_GeneratedInjector {
  void injectCreateAccountFragment(CreateAccountFragment fragment);
}
