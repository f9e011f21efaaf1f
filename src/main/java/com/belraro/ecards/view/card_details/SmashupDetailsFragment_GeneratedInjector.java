/*
 * Declares the hook that injects dependencies into the given SmashupDetailsFragment.
 */
package com.belraro.ecards.view.card_details;

public interface SmashupDetailsFragment_GeneratedInjector {
  void injectSmashupDetailsFragment(SmashupDetailsFragment smashupDetailsFragment);
}
