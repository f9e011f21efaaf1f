/*
 * Sets the environment repository field of MainActivity from a provider stored at construction.
 * Each injectMembers call reads the provider once and delegates to injectEnvRepo.
 */
package com.belraro.ecards.view.main;

import agi.appbase.domain.repo.EnvironmentRepositoryInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  public MainActivity_MembersInjector(Provider<EnvironmentRepositoryInterface> envRepoProvider) {
    this.envRepoProvider = envRepoProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<EnvironmentRepositoryInterface> envRepoProvider) {
    return new MainActivity_MembersInjector(envRepoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectEnvRepo(instance, envRepoProvider.get());
  }

  // Static setter that needs no injector instance. It assigns the field directly, so envRepo must
  // not be private.
  public static void injectEnvRepo(MainActivity instance,
      EnvironmentRepositoryInterface envRepo) {
    instance.envRepo = envRepo;
  }
}
