/*
 * Builds ProductsViewModel for Dagger from four use cases. The factory stores one provider per use
 * case, and get resolves all four and passes them to newInstance in this order: products, card
 * creation, authentication check, user. create only stores the providers, so none is resolved
 * before get is called.
 */
package com.belraro.ecards.view.products;

import agi.appbase.domain.use_case.CreateECardUseCase;
import agi.appbase.domain.use_case.GetProductsUseCase;
import agi.appbase.domain.use_case.GetUserUseCase;
import agi.appbase.domain.use_case.IsAuthenticatedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<GetProductsUseCase> getProductsUseCaseProvider;

  private final Provider<CreateECardUseCase> createECardUseCaseProvider;

  private final Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public ProductsViewModel_Factory(Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<CreateECardUseCase> createECardUseCaseProvider,
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.createECardUseCaseProvider = createECardUseCaseProvider;
    this.isAuthenticatedUseCaseProvider = isAuthenticatedUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  /**
   * Asks all four providers again on every call, so nothing is cached here; whether view models
   * share use case objects depends only on how each provider is scoped.
   */
  @Override
  public ProductsViewModel get() {
    return newInstance(getProductsUseCaseProvider.get(), createECardUseCaseProvider.get(), isAuthenticatedUseCaseProvider.get(), getUserUseCaseProvider.get());
  }

  /**
   * Static creation path that only wraps the four providers; their order here must match the
   * constructor's, since each field is assigned by position.
   */
  public static ProductsViewModel_Factory create(
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<CreateECardUseCase> createECardUseCaseProvider,
      Provider<IsAuthenticatedUseCase> isAuthenticatedUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new ProductsViewModel_Factory(getProductsUseCaseProvider, createECardUseCaseProvider, isAuthenticatedUseCaseProvider, getUserUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready use cases; the parameter order must stay in step
   * with both the ProductsViewModel constructor and the call in get, or use cases of the same
   * shape could be swapped without a type error only if their types matched.
   */
  public static ProductsViewModel newInstance(GetProductsUseCase getProductsUseCase,
      CreateECardUseCase createECardUseCase, IsAuthenticatedUseCase isAuthenticatedUseCase,
      GetUserUseCase getUserUseCase) {
    return new ProductsViewModel(getProductsUseCase, createECardUseCase, isAuthenticatedUseCase, getUserUseCase);
  }
}
