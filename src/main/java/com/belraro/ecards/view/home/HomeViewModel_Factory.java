/*
 * Builds HomeViewModel objects for Dagger from four providers: screen data loading, category
 * navigation, e-card creation and an analytics reporter. The constructor and create only store the
 * providers. Each get call takes one value from every provider and passes them to newInstance,
 * which calls the HomeViewModel constructor. The same four types appear in the same order in every
 * signature here.
 */
package com.belraro.ecards.view.home;

import agi.appbase.analytics.Reporter;
import agi.appbase.domain.use_case.CategoryNavigationUseCase;
import agi.appbase.domain.use_case.CreateECardUseCase;
import agi.appbase.domain.use_case.GetScreenDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetScreenDataUseCase> getScreenDataUseCaseProvider;

  private final Provider<CategoryNavigationUseCase> categoryNavigationUseCaseProvider;

  private final Provider<CreateECardUseCase> createECardUseCaseProvider;

  private final Provider<Reporter> reporterProvider;

  public HomeViewModel_Factory(Provider<GetScreenDataUseCase> getScreenDataUseCaseProvider,
      Provider<CategoryNavigationUseCase> categoryNavigationUseCaseProvider,
      Provider<CreateECardUseCase> createECardUseCaseProvider,
      Provider<Reporter> reporterProvider) {
    this.getScreenDataUseCaseProvider = getScreenDataUseCaseProvider;
    this.categoryNavigationUseCaseProvider = categoryNavigationUseCaseProvider;
    this.createECardUseCaseProvider = createECardUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public HomeViewModel get() {
    // All four providers are asked again on each call, so sharing between view models depends on
    // their scoping. Reordering these arguments would no longer match the constructor's
    // parameters.
    return newInstance(getScreenDataUseCaseProvider.get(), categoryNavigationUseCaseProvider.get(), createECardUseCaseProvider.get(), reporterProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetScreenDataUseCase> getScreenDataUseCaseProvider,
      Provider<CategoryNavigationUseCase> categoryNavigationUseCaseProvider,
      Provider<CreateECardUseCase> createECardUseCaseProvider,
      Provider<Reporter> reporterProvider) {
    return new HomeViewModel_Factory(getScreenDataUseCaseProvider, categoryNavigationUseCaseProvider, createECardUseCaseProvider, reporterProvider);
  }

  /**
   * Static entry point for building a HomeViewModel from ready dependencies without going through
   * providers.
   */
  public static HomeViewModel newInstance(GetScreenDataUseCase getScreenDataUseCase,
      CategoryNavigationUseCase categoryNavigationUseCase,
      CreateECardUseCase createECardUseCase, Reporter reporter) {
    return new HomeViewModel(getScreenDataUseCase, categoryNavigationUseCase, createECardUseCase, reporter);
  }
}
