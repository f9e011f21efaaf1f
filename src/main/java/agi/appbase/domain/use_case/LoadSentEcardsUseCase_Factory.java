/*
 * Creates LoadSentEcardsUseCase objects, drawing the ProductRepositoryInterface they need from a
 * stored provider on each get and handing it to newInstance.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.ProductRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadSentEcardsUseCase_Factory implements Factory<LoadSentEcardsUseCase> {
  private final Provider<ProductRepositoryInterface> productRepoProvider;

  public LoadSentEcardsUseCase_Factory(Provider<ProductRepositoryInterface> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public LoadSentEcardsUseCase get() {
    return newInstance(productRepoProvider.get());
  }

  /**
   * This is the static equivalent of the constructor and resolves nothing, so the provider is
   * first used only when get runs.
   */
  public static LoadSentEcardsUseCase_Factory create(
      Provider<ProductRepositoryInterface> productRepoProvider) {
    return new LoadSentEcardsUseCase_Factory(productRepoProvider);
  }

  public static LoadSentEcardsUseCase newInstance(ProductRepositoryInterface productRepo) {
    return new LoadSentEcardsUseCase(productRepo);
  }
}
