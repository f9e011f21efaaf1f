/*
 * Declares the single hook through which a component injects dependencies into a
 * PolicyOptionsFragment.
 */
package com.belraro.ecards.view.policies_options;

public interface PolicyOptionsFragment_GeneratedInjector {
  void injectPolicyOptionsFragment(PolicyOptionsFragment policyOptionsFragment);
}
