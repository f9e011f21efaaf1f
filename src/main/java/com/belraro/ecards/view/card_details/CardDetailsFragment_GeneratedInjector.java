/*
 * Declares the hook that injects dependencies into the given CardDetailsFragment.
 */
package com.belraro.ecards.view.card_details;

public interface CardDetailsFragment_GeneratedInjector {
  void injectCardDetailsFragment(CardDetailsFragment cardDetailsFragment);
}
