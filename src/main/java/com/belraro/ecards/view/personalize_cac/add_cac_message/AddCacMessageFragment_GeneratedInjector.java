/*
 * Declares the hook through which an AddCacMessageFragment receives its injected dependencies.
 */
package com.belraro.ecards.view.personalize_cac.add_cac_message;

public interface AddCacMessageFragment_GeneratedInjector {
  void injectAddCacMessageFragment(AddCacMessageFragment frag);
}
