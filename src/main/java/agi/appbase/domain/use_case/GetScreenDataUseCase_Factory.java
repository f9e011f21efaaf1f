/*
 * Creates GetScreenDataUseCase objects from two providers, one for products and one for
 * recommendations. Both are stored at construction, then resolved in that order on each get call
 * and passed to newInstance, which needs both repositories before the use case can be built.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.ProductRepositoryInterface;
import agi.appbase.domain.repo.RecommendationRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScreenDataUseCase_Factory implements Factory<GetScreenDataUseCase> {
  private final Provider<ProductRepositoryInterface> productRepoProvider;

  private final Provider<RecommendationRepositoryInterface> recommendationRepoProvider;

  /**
   * Neither provider is checked here, so a null one fails with a NullPointerException only when
   * get is first called.
   */
  public GetScreenDataUseCase_Factory(Provider<ProductRepositoryInterface> productRepoProvider,
      Provider<RecommendationRepositoryInterface> recommendationRepoProvider) {
    this.productRepoProvider = productRepoProvider;
    this.recommendationRepoProvider = recommendationRepoProvider;
  }

  @Override
  public GetScreenDataUseCase get() {
    return newInstance(productRepoProvider.get(), recommendationRepoProvider.get());
  }

  public static GetScreenDataUseCase_Factory create(
      Provider<ProductRepositoryInterface> productRepoProvider,
      Provider<RecommendationRepositoryInterface> recommendationRepoProvider) {
    return new GetScreenDataUseCase_Factory(productRepoProvider, recommendationRepoProvider);
  }

  public static GetScreenDataUseCase newInstance(ProductRepositoryInterface productRepo,
      RecommendationRepositoryInterface recommendationRepo) {
    return new GetScreenDataUseCase(productRepo, recommendationRepo);
  }
}
