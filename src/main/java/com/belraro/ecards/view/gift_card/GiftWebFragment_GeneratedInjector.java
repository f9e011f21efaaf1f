package com.belraro.ecards.view.gift_card;

/**
 * Declares one method that injects the members of a given GiftWebFragment.
 */
public interface GiftWebFragment_GeneratedInjector {
  void injectGiftWebFragment(GiftWebFragment giftWebFragment);
}
