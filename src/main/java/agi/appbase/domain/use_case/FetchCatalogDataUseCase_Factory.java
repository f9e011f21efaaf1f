/*
 * Creates FetchCatalogDataUseCase instances around a product repository supplied by a stored
 * provider.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.ProductRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCatalogDataUseCase_Factory implements Factory<FetchCatalogDataUseCase> {
  private final Provider<ProductRepositoryInterface> productRepoProvider;

  public FetchCatalogDataUseCase_Factory(
      Provider<ProductRepositoryInterface> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public FetchCatalogDataUseCase get() {
    // The provider is asked again on every call, and a distinct use case is returned each time.
    return newInstance(productRepoProvider.get());
  }

  public static FetchCatalogDataUseCase_Factory create(
      Provider<ProductRepositoryInterface> productRepoProvider) {
    return new FetchCatalogDataUseCase_Factory(productRepoProvider);
  }

  /**
   * Static entry for callers that already hold a repository and want to skip the provider.
   */
  public static FetchCatalogDataUseCase newInstance(ProductRepositoryInterface productRepo) {
    return new FetchCatalogDataUseCase(productRepo);
  }
}
