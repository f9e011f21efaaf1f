/*
 * Exposes one method through which a component injects a ChangePasswordFragment.
 */
package com.belraro.ecards.view.change_password;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
