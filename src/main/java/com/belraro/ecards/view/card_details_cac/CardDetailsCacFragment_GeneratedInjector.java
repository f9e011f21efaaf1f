/*
 * Exposes one method through which a component injects a CardDetailsCacFragment.
 */
package com.belraro.ecards.view.card_details_cac;

public interface CardDetailsCacFragment_GeneratedInjector {
  void injectCardDetailsCacFragment(CardDetailsCacFragment cardDetailsCacFragment);
}
