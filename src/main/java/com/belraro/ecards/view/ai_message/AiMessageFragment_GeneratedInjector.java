/*
 * Declares the hook that injects dependencies into the given AiMessageFragment.
 */
package com.belraro.ecards.view.ai_message;

public interface AiMessageFragment_GeneratedInjector {
  void injectAiMessageFragment(AiMessageFragment aiMessageFragment);
}
