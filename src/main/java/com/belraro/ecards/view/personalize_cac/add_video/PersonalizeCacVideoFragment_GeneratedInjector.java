/*
 * Declares the single hook through which a component injects dependencies into a
 * PersonalizeCacVideoFragment.
 */
package com.belraro.ecards.view.personalize_cac.add_video;

public interface PersonalizeCacVideoFragment_GeneratedInjector {
  void injectPersonalizeCacVideoFragment(
      PersonalizeCacVideoFragment personalizeCacVideoFragment);
}
