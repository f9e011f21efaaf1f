/*
 * Supplies PrefsRepositoryImpl to the injector. It holds a provider of PreferencesService, and
 * each get() takes one service from it and builds a new repository with it.
 */
package agi.appbase.data.repo;

import agi.appbase.data.local.PreferencesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsRepositoryImpl_Factory implements Factory<PrefsRepositoryImpl> {
  private final Provider<PreferencesService> prefsServiceProvider;

  public PrefsRepositoryImpl_Factory(
      Provider<PreferencesService> prefsServiceProvider) {
    this.prefsServiceProvider = prefsServiceProvider;
  }

  @Override
  public PrefsRepositoryImpl get() {
    return newInstance(prefsServiceProvider.get());
  }

  public static PrefsRepositoryImpl_Factory create(
      Provider<PreferencesService> prefsServiceProvider) {
    return new PrefsRepositoryImpl_Factory(prefsServiceProvider);
  }

  /**
   * Static path for callers that already hold a PreferencesService and need no provider.
   */
  public static PrefsRepositoryImpl newInstance(PreferencesService service) {
    return new PrefsRepositoryImpl(service);
  }
}
