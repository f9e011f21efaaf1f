/*
 * Builds ProductsCacViewModel instances for Dagger. The factory keeps one Provider for each of the
 * five constructor dependencies. Each get() call asks every provider for a value and passes the
 * five values, in constructor order, to newInstance. create only wraps a set of providers in a new
 * factory, and newInstance is the direct constructor call.
 */
package com.belraro.ecards.view.products_cac;

import agi.appbase.analytics.Reporter;
import agi.appbase.domain.use_case.CreateECardUseCase;
import agi.appbase.domain.use_case.GetProductsUseCase;
import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.IsAuthenticatedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsCacViewModel_Factory implements Factory<ProductsCacViewModel> {
  /**
   * Providers are stored instead of resolved values, so each dependency is looked up again on
   * every get(), and the provider decides whether that object is new or reused.
   */
  private final Provider<GetProductsUseCase> getProductsUseCaseProvider;

  private final Provider<Reporter> reporterProvider;

  private final Provider<CreateECardUseCase> createECardUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider;

  public ProductsCacViewModel_Factory(Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<Reporter> reporterProvider,
      Provider<CreateECardUseCase> createECardUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider) {
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.reporterProvider = reporterProvider;
    this.createECardUseCaseProvider = createECardUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.isAuthenticatedUseCaseProvider = isAuthenticatedUseCaseProvider;
  }

  /**
   * Resolves the providers in parameter order and returns a new view model on each call; this
   * factory caches nothing.
   */
  @Override
  public ProductsCacViewModel get() {
    return newInstance(getProductsUseCaseProvider.get(), reporterProvider.get(), createECardUseCaseProvider.get(), getUserUseCaseProvider.get(), isAuthenticatedUseCaseProvider.get());
  }

  public static ProductsCacViewModel_Factory create(
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<Reporter> reporterProvider,
      Provider<CreateECardUseCase> createECardUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider) {
    return new ProductsCacViewModel_Factory(getProductsUseCaseProvider, reporterProvider, createECardUseCaseProvider, getUserUseCaseProvider, isAuthenticatedUseCaseProvider);
  }

  /**
   * Lets code that already holds all five dependencies build the view model without going through
   * providers.
   */
  public static ProductsCacViewModel newInstance(GetProductsUseCase gpuc, Reporter reporter,
      CreateECardUseCase cecuc, GetUserUseCase guuc, IsAuthenticatedUseCase iauc) {
    return new ProductsCacViewModel(gpuc, reporter, cecuc, guuc, iauc);
  }
}
