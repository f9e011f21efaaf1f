/*
 * Declares the single hook through which a component injects dependencies into an
 * AddSignatureFragment.
 */
package com.belraro.ecards.view.personalize_cac.add_signature;

public interface AddSignatureFragment_GeneratedInjector {
  void injectAddSignatureFragment(AddSignatureFragment addSignatureFragment);
}
