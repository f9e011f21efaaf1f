/*
 * Declares the hook through which the dependency graph injects a MoreFragment.
 */
package com.belraro.ecards.view.more;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
