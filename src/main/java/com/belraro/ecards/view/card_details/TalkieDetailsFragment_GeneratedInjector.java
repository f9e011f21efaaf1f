/*
 * Declares the hook that injects dependencies into the given TalkieDetailsFragment.
 */
package com.belraro.ecards.view.card_details;

public interface TalkieDetailsFragment_GeneratedInjector {
  void injectTalkieDetailsFragment(TalkieDetailsFragment talkieDetailsFragment);
}
