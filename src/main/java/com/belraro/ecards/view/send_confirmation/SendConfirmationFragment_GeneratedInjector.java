/*
 * Declares the one method through which a Dagger component injects dependencies into a
 * SendConfirmationFragment.
 */
package com.belraro.ecards.view.send_confirmation;

public interface SendConfirmationFragment_GeneratedInjector {
  void injectSendConfirmationFragment(SendConfirmationFragment sendConfirmationFragment);
}
