/*
 * Declares the method Hilt calls to inject dependencies into a ReceivedEcardsFragment.
 */
package com.belraro.ecards.view.received_ecards;

public interface ReceivedEcardsFragment_GeneratedInjector {
  void injectReceivedEcardsFragment(ReceivedEcardsFragment receivedEcardsFragment);
}
