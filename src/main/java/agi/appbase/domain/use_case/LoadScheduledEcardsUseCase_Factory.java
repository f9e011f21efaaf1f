/*
 * Builds LoadScheduledEcardsUseCase objects from a ProductRepositoryInterface provider: the
 * provider is stored at construction, and each get resolves it and calls newInstance with the
 * repository.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.ProductRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadScheduledEcardsUseCase_Factory implements Factory<LoadScheduledEcardsUseCase> {
  private final Provider<ProductRepositoryInterface> productRepoProvider;

  public LoadScheduledEcardsUseCase_Factory(Provider<ProductRepositoryInterface> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public LoadScheduledEcardsUseCase get() {
    // Because newInstance uses new, two get calls never return the same use case, even if the
    // provider returns the same repository.
    return newInstance(productRepoProvider.get());
  }

  public static LoadScheduledEcardsUseCase_Factory create(
      Provider<ProductRepositoryInterface> productRepoProvider) {
    return new LoadScheduledEcardsUseCase_Factory(productRepoProvider);
  }

  public static LoadScheduledEcardsUseCase newInstance(ProductRepositoryInterface productRepo) {
    return new LoadScheduledEcardsUseCase(productRepo);
  }
}
