/*
 * Produces CancelScheduledEcardUseCase objects around a single product repository, taken from a
 * provider fixed at construction.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.ProductRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelScheduledEcardUseCase_Factory implements Factory<CancelScheduledEcardUseCase> {
  private final Provider<ProductRepositoryInterface> productRepoProvider;

  public CancelScheduledEcardUseCase_Factory(
      Provider<ProductRepositoryInterface> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public CancelScheduledEcardUseCase get() {
    // Each call re-reads the provider and wraps the result in a new use case, so two calls give
    // two distinct objects.
    return newInstance(productRepoProvider.get());
  }

  public static CancelScheduledEcardUseCase_Factory create(
      Provider<ProductRepositoryInterface> productRepoProvider) {
    return new CancelScheduledEcardUseCase_Factory(productRepoProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static CancelScheduledEcardUseCase newInstance(ProductRepositoryInterface productRepo) {
    return new CancelScheduledEcardUseCase(productRepo);
  }
}
