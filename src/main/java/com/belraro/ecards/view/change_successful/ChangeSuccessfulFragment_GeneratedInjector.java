/*
 * Exposes one method through which a component injects a ChangeSuccessfulFragment.
 */
package com.belraro.ecards.view.change_successful;

public interface ChangeSuccessfulFragment_GeneratedInjector {
  void injectChangeSuccessfulFragment(ChangeSuccessfulFragment changeSuccessfulFragment);
}
