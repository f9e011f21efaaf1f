/*
 * Declares the hook through which a PersonalizeCacPhotosFragment receives its injected
 * dependencies.
 */
package com.belraro.ecards.view.personalize_cac.add_photos;

public interface PersonalizeCacPhotosFragment_GeneratedInjector {
  void injectPersonalizeCacPhotosFragment(PersonalizeCacPhotosFragment frag);
}
