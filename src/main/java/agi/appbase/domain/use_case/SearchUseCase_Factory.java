/*
 * Supplies SearchUseCase instances to Dagger by reading a product repository from its provider and
 * passing it to the use case constructor.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.ProductRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  private final Provider<ProductRepositoryInterface> productRepoProvider;

  public SearchUseCase_Factory(Provider<ProductRepositoryInterface> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public SearchUseCase get() {
    return newInstance(productRepoProvider.get());
  }

  public static SearchUseCase_Factory create(
      Provider<ProductRepositoryInterface> productRepoProvider) {
    return new SearchUseCase_Factory(productRepoProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider; get() also
   * goes through here.
   */
  public static SearchUseCase newInstance(ProductRepositoryInterface pri) {
    return new SearchUseCase(pri);
  }
}
