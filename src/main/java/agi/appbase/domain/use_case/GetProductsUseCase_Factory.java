/*
 * Builds GetProductsUseCase objects from a ProductRepositoryInterface provider: get resolves the
 * provider and passes the repository to newInstance, and create is a static route to the same
 * constructor.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.ProductRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductsUseCase_Factory implements Factory<GetProductsUseCase> {
  private final Provider<ProductRepositoryInterface> productsRepoProvider;

  public GetProductsUseCase_Factory(Provider<ProductRepositoryInterface> productsRepoProvider) {
    this.productsRepoProvider = productsRepoProvider;
  }

  @Override
  public GetProductsUseCase get() {
    return newInstance(productsRepoProvider.get());
  }

  public static GetProductsUseCase_Factory create(
      Provider<ProductRepositoryInterface> productsRepoProvider) {
    return new GetProductsUseCase_Factory(productsRepoProvider);
  }

  /**
   * Needs no provider, so a caller that already holds the repository can use it directly; each
   * call makes a new GetProductsUseCase.
   */
  public static GetProductsUseCase newInstance(ProductRepositoryInterface productsRepo) {
    return new GetProductsUseCase(productsRepo);
  }
}
