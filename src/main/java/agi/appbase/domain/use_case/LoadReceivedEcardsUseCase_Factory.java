/*
 * Produces LoadReceivedEcardsUseCase objects. The use case is built from a
 * ProductRepositoryInterface, not an ecard repository; get resolves it from the stored provider
 * and passes it to newInstance.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.ProductRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadReceivedEcardsUseCase_Factory implements Factory<LoadReceivedEcardsUseCase> {
  private final Provider<ProductRepositoryInterface> productRepoProvider;

  public LoadReceivedEcardsUseCase_Factory(Provider<ProductRepositoryInterface> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public LoadReceivedEcardsUseCase get() {
    return newInstance(productRepoProvider.get());
  }

  public static LoadReceivedEcardsUseCase_Factory create(
      Provider<ProductRepositoryInterface> productRepoProvider) {
    return new LoadReceivedEcardsUseCase_Factory(productRepoProvider);
  }

  /**
   * Lets a caller holding a ProductRepositoryInterface build the use case without a provider;
   * every call returns a new instance.
   */
  public static LoadReceivedEcardsUseCase newInstance(ProductRepositoryInterface productRepo) {
    return new LoadReceivedEcardsUseCase(productRepo);
  }
}
