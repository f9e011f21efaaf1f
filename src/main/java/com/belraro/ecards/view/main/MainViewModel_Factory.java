/*
 * Builds MainViewModel instances for Dagger. Five providers are stored by the constructor or by
 * create. Each get call reads one value from each provider and passes them to newInstance, which
 * calls the MainViewModel constructor. newInstance can also be used directly with resolved
 * dependencies, and then it bypasses the providers. The four constructor-style signatures share
 * one parameter order, and that order must match the MainViewModel constructor.
 */
package com.belraro.ecards.view.main;

import agi.appbase.analytics.Reporter;
import agi.appbase.domain.use_case.CategoryNavigationUseCase;
import agi.appbase.domain.use_case.GetAppSettingsUseCase;
import agi.appbase.domain.use_case.ValidateClientVersionUseCase;
import agi.appbase.domain.use_case.WelcomeDialogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Stored without being read. Like the other four providers, it is consulted only when get runs.
  private final Provider<CategoryNavigationUseCase> categoryNavigationUseCaseProvider;

  private final Provider<WelcomeDialogUseCase> welcomeDialogUseCaseProvider;

  private final Provider<ValidateClientVersionUseCase> validateClientVersionUseCaseProvider;

  private final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  private final Provider<Reporter> reporterProvider;

  public MainViewModel_Factory(
      Provider<CategoryNavigationUseCase> categoryNavigationUseCaseProvider,
      Provider<WelcomeDialogUseCase> welcomeDialogUseCaseProvider,
      Provider<ValidateClientVersionUseCase> validateClientVersionUseCaseProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<Reporter> reporterProvider) {
    this.categoryNavigationUseCaseProvider = categoryNavigationUseCaseProvider;
    this.welcomeDialogUseCaseProvider = welcomeDialogUseCaseProvider;
    this.validateClientVersionUseCaseProvider = validateClientVersionUseCaseProvider;
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call makes five provider lookups in declaration order and returns a new MainViewModel.
    // No instance is cached here.
    return newInstance(categoryNavigationUseCaseProvider.get(), welcomeDialogUseCaseProvider.get(), validateClientVersionUseCaseProvider.get(), getAppSettingsUseCaseProvider.get(), reporterProvider.get());
  }

  // Static equivalent of the constructor, with identical arguments and order.
  public static MainViewModel_Factory create(
      Provider<CategoryNavigationUseCase> categoryNavigationUseCaseProvider,
      Provider<WelcomeDialogUseCase> welcomeDialogUseCaseProvider,
      Provider<ValidateClientVersionUseCase> validateClientVersionUseCaseProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<Reporter> reporterProvider) {
    return new MainViewModel_Factory(categoryNavigationUseCaseProvider, welcomeDialogUseCaseProvider, validateClientVersionUseCaseProvider, getAppSettingsUseCaseProvider, reporterProvider);
  }

  // Pure pass-through to the MainViewModel constructor. get funnels through here once its
  // providers are resolved.
  public static MainViewModel newInstance(CategoryNavigationUseCase categoryNavigationUseCase,
      WelcomeDialogUseCase welcomeDialogUseCase,
      ValidateClientVersionUseCase validateClientVersionUseCase,
      GetAppSettingsUseCase getAppSettingsUseCase, Reporter reporter) {
    return new MainViewModel(categoryNavigationUseCase, welcomeDialogUseCase, validateClientVersionUseCase, getAppSettingsUseCase, reporter);
  }
}
