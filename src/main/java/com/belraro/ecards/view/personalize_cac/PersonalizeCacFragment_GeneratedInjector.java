/*
 * Declares the hook through which a PersonalizeCacFragment receives its injected dependencies.
 */
package com.belraro.ecards.view.personalize_cac;

public interface PersonalizeCacFragment_GeneratedInjector {
  void injectPersonalizeCacFragment(PersonalizeCacFragment frag);
}
