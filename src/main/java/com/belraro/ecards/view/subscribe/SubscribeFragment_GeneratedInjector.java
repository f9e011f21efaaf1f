/*
 * Declares the method Hilt uses to inject dependencies into a SubscribeFragment.
 */
package com.belraro.ecards.view.subscribe;

public interface SubscribeFragment_GeneratedInjector {
  void injectSubscribeFragment(SubscribeFragment subscribeFragment);
}
