/*
 * Supplies GetPicsAndWishesDataUseCase objects for Dagger: the constructor or create stores a
 * ProductRepositoryInterface provider, and each get call pulls a repository from it and hands it
 * to newInstance, which builds a new use case.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.ProductRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPicsAndWishesDataUseCase_Factory implements Factory<GetPicsAndWishesDataUseCase> {
  private final Provider<ProductRepositoryInterface> productRepoProvider;

  public GetPicsAndWishesDataUseCase_Factory(Provider<ProductRepositoryInterface> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public GetPicsAndWishesDataUseCase get() {
    // The provider is asked again on every call, so this class caches neither the use case nor the
    // repository.
    return newInstance(productRepoProvider.get());
  }

  public static GetPicsAndWishesDataUseCase_Factory create(
      Provider<ProductRepositoryInterface> productRepoProvider) {
    return new GetPicsAndWishesDataUseCase_Factory(productRepoProvider);
  }

  public static GetPicsAndWishesDataUseCase newInstance(ProductRepositoryInterface productRepo) {
    return new GetPicsAndWishesDataUseCase(productRepo);
  }
}
