/*
 * Lets Glide use ImageGlideModule as the app's module. Glide's option setup, component
 * registration and manifest-parsing query are all handed to the single ImageGlideModule instance
 * created in the constructor.
 */
package com.bumptech.glide;

import agi.appbase.module.ImageGlideModule;
import android.content.Context;
import androidx.annotation.NonNull;
import java.util.Collections;
import java.util.Set;

@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final ImageGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new ImageGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set excludes no module classes.
    return Collections.emptySet();
  }
}
