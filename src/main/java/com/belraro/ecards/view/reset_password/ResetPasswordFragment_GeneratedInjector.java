/*
 * Declares the one method through which a ResetPasswordFragment instance receives its injected
 * dependencies.
 */
package com.belraro.ecards.view.reset_password;

public interface ResetPasswordFragment_GeneratedInjector {
  void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment);
}
