/*
 * Builds EnvSettingsViewModel objects for Dagger from three providers: an environment repository,
 * a logout use case and an authentication-check use case. The constructor and create only store
 * the providers. Each get call pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor directly.
 */
package com.belraro.ecards.view.env_settings;

import agi.appbase.domain.repo.EnvironmentRepositoryInterface;
import agi.appbase.domain.use_case.IsAuthenticatedUseCase;
import agi.appbase.domain.use_case.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvSettingsViewModel_Factory implements Factory<EnvSettingsViewModel> {
  private final Provider<EnvironmentRepositoryInterface> envRepoProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider;

  public EnvSettingsViewModel_Factory(
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider) {
    this.envRepoProvider = envRepoProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.isAuthenticatedUseCaseProvider = isAuthenticatedUseCaseProvider;
  }

  @Override
  public EnvSettingsViewModel get() {
    // Every call asks each provider again, so whether instances are shared between view models
    // depends on how those providers are scoped. The argument order must match the view model
    // constructor.
    return newInstance(envRepoProvider.get(), logoutUseCaseProvider.get(), isAuthenticatedUseCaseProvider.get());
  }

  public static EnvSettingsViewModel_Factory create(
      Provider<EnvironmentRepositoryInterface> envRepoProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider) {
    return new EnvSettingsViewModel_Factory(envRepoProvider, logoutUseCaseProvider, isAuthenticatedUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the dependencies and need no providers.
   */
  public static EnvSettingsViewModel newInstance(
      EnvironmentRepositoryInterface envRepo, LogoutUseCase logoutUseCase,
      IsAuthenticatedUseCase isAuthenticatedUseCase) {
    return new EnvSettingsViewModel(envRepo, logoutUseCase, isAuthenticatedUseCase);
  }
}
