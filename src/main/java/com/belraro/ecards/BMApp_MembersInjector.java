/*
 * Assigns BMApp's two injected fields, the reporter and the environment repository, from Dagger
 * providers. injectMembers asks each provider once per call, reporter first, and hands the results
 * to the static setters, which write the public lateinit fields directly.
 */
package com.belraro.ecards;

import agi.appbase.analytics.Reporter;
import agi.appbase.domain.repo.EnvironmentRepositoryInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BMApp_MembersInjector implements MembersInjector<BMApp> {
  // Providers are only asked inside injectMembers, so building the injector resolves nothing.
  private final Provider<Reporter> localyticsReporterProvider;

  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  public BMApp_MembersInjector(Provider<Reporter> localyticsReporterProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider) {
    this.localyticsReporterProvider = localyticsReporterProvider;
    this.envRepoProvider = envRepoProvider;
  }

  public static MembersInjector<BMApp> create(Provider<Reporter> localyticsReporterProvider,
      Provider<EnvironmentRepositoryInterface> envRepoProvider) {
    return new BMApp_MembersInjector(localyticsReporterProvider, envRepoProvider);
  }

  @Override
  public void injectMembers(BMApp instance) {
    // Whether get returns a shared or a new instance depends on how the binding is scoped.
    injectLocalyticsReporter(instance, localyticsReporterProvider.get());
    injectEnvRepo(instance, envRepoProvider.get());
  }

  public static void injectLocalyticsReporter(BMApp instance, Reporter localyticsReporter) {
    instance.localyticsReporter = localyticsReporter;
  }

  public static void injectEnvRepo(BMApp instance, EnvironmentRepositoryInterface envRepo) {
    instance.envRepo = envRepo;
  }
}
