/*
 * Creates CategoryNavigationUseCase instances from a product repository, which get() fetches from
 * the stored provider and passes to the static newInstance.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.ProductRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryNavigationUseCase_Factory implements Factory<CategoryNavigationUseCase> {
  private final Provider<ProductRepositoryInterface> productRepoProvider;

  public CategoryNavigationUseCase_Factory(
      Provider<ProductRepositoryInterface> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public CategoryNavigationUseCase get() {
    return newInstance(productRepoProvider.get());
  }

  /**
   * Same as calling the constructor: it only stores the provider and does not resolve it until
   * get() runs.
   */
  public static CategoryNavigationUseCase_Factory create(
      Provider<ProductRepositoryInterface> productRepoProvider) {
    return new CategoryNavigationUseCase_Factory(productRepoProvider);
  }

  public static CategoryNavigationUseCase newInstance(ProductRepositoryInterface productRepo) {
    return new CategoryNavigationUseCase(productRepo);
  }
}
