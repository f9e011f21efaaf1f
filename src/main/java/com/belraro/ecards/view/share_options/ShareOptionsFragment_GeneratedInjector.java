/*
 * Declares the one method through which a component injects dependencies into a
 * ShareOptionsFragment.
 */
package com.belraro.ecards.view.share_options;

public interface ShareOptionsFragment_GeneratedInjector {
  void injectShareOptionsFragment(ShareOptionsFragment shareOptionsFragment);
}
