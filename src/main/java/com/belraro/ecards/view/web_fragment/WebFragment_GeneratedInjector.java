/*
 * Declares the method Hilt uses to inject dependencies into a WebFragment.
 */
package com.belraro.ecards.view.web_fragment;

public interface WebFragment_GeneratedInjector {
  void injectWebFragment(WebFragment webFragment);
}
