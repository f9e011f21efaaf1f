/*
 * Declares the hook that injects dependencies into the given UnlockAiFragment.
 */
package com.belraro.ecards.view.ai_message;

public interface UnlockAiFragment_GeneratedInjector {
  void injectUnlockAiFragment(UnlockAiFragment unlockAiFragment);
}
