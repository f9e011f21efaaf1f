/*
 * Supplies PreferencesService objects to the injector, taking a Context from the stored provider
 * at each get() and passing it to the constructor.
 */
package agi.appbase.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesService_Factory implements Factory<PreferencesService> {
  private final Provider<Context> contextProvider;

  public PreferencesService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesService get() {
    return newInstance(contextProvider.get());
  }

  public static PreferencesService_Factory create(Provider<Context> contextProvider) {
    return new PreferencesService_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a Context.
   */
  public static PreferencesService newInstance(Context context) {
    return new PreferencesService(context);
  }
}
