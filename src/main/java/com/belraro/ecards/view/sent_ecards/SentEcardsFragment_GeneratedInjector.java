/*
 * Declares the one method through which a component injects dependencies into a
 * SentEcardsFragment.
 */
package com.belraro.ecards.view.sent_ecards;

public interface SentEcardsFragment_GeneratedInjector {
  void injectSentEcardsFragment(SentEcardsFragment sentEcardsFragment);
}
