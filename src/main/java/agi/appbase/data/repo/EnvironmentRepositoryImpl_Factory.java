/*
 * Supplies EnvironmentRepositoryImpl to the injector. It keeps a provider of PreferencesService,
 * and each get() reads one service from it and builds a new repository around it.
 */
package agi.appbase.data.repo;

import agi.appbase.data.local.PreferencesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentRepositoryImpl_Factory implements Factory<EnvironmentRepositoryImpl> {
  private final Provider<PreferencesService> prefsServiceProvider;

  public EnvironmentRepositoryImpl_Factory(
      Provider<PreferencesService> prefsServiceProvider) {
    this.prefsServiceProvider = prefsServiceProvider;
  }

  @Override
  public EnvironmentRepositoryImpl get() {
    // A fresh repository is made per call; any sharing of the preferences service comes from the
    // provider.
    return newInstance(prefsServiceProvider.get());
  }

  public static EnvironmentRepositoryImpl_Factory create(
      Provider<PreferencesService> prefsServiceProvider) {
    return new EnvironmentRepositoryImpl_Factory(prefsServiceProvider);
  }

  public static EnvironmentRepositoryImpl newInstance(PreferencesService service) {
    return new EnvironmentRepositoryImpl(service);
  }
}
