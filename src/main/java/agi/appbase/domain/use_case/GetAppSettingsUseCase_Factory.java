/*
 * Builds GetAppSettingsUseCase objects around a product repository taken from one stored provider,
 * through get() or the static newInstance.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.ProductRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppSettingsUseCase_Factory implements Factory<GetAppSettingsUseCase> {
  private final Provider<ProductRepositoryInterface> productsRepoProvider;

  public GetAppSettingsUseCase_Factory(
      Provider<ProductRepositoryInterface> productsRepoProvider) {
    this.productsRepoProvider = productsRepoProvider;
  }

  @Override
  public GetAppSettingsUseCase get() {
    // No instance is kept: each call resolves the repository again and wraps it in a new use case.
    return newInstance(productsRepoProvider.get());
  }

  /**
   * Only stores the provider, which is not resolved until get() runs.
   */
  public static GetAppSettingsUseCase_Factory create(
      Provider<ProductRepositoryInterface> productsRepoProvider) {
    return new GetAppSettingsUseCase_Factory(productsRepoProvider);
  }

  public static GetAppSettingsUseCase newInstance(ProductRepositoryInterface productRepo) {
    return new GetAppSettingsUseCase(productRepo);
  }
}
