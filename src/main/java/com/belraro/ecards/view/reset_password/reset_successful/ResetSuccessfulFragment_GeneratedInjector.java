/*
 * Declares the one method through which a ResetSuccessfulFragment instance receives its injected
 * dependencies.
 */
package com.belraro.ecards.view.reset_password.reset_successful;

public interface ResetSuccessfulFragment_GeneratedInjector {
  void injectResetSuccessfulFragment(ResetSuccessfulFragment resetSuccessfulFragment);
}
