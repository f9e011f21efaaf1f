/*
 * Builds CategoriesViewModel instances for Dagger from three providers: the category navigation
 * use case, the reporter and the resource service. The providers are stored once. Each get call
 * resolves all three and hands them, in constructor order, to newInstance, which calls the
 * constructor directly.
 */
package com.belraro.ecards.view.categories;

import agi.appbase.analytics.Reporter;
import agi.appbase.data.local.ResourceService;
import agi.appbase.domain.use_case.CategoryNavigationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<CategoryNavigationUseCase> categoryNavigationUseCaseProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  public CategoriesViewModel_Factory(
      Provider<CategoryNavigationUseCase> categoryNavigationUseCaseProvider,
      Provider<Reporter> reporterProvider, Provider<ResourceService> resourceServiceProvider) {
    this.categoryNavigationUseCaseProvider = categoryNavigationUseCaseProvider;
    this.reporterProvider = reporterProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // A new view model is built on every call and nothing is cached, so any sharing of
    // dependencies depends on the providers' own scoping.
    return newInstance(categoryNavigationUseCaseProvider.get(), reporterProvider.get(), resourceServiceProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      Provider<CategoryNavigationUseCase> categoryNavigationUseCaseProvider,
      Provider<Reporter> reporterProvider, Provider<ResourceService> resourceServiceProvider) {
    return new CategoriesViewModel_Factory(categoryNavigationUseCaseProvider, reporterProvider, resourceServiceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers entirely.
   */
  public static CategoriesViewModel newInstance(
      CategoryNavigationUseCase categoryNavigationUseCase, Reporter reporter,
      ResourceService resourceService) {
    return new CategoriesViewModel(categoryNavigationUseCase, reporter, resourceService);
  }
}
