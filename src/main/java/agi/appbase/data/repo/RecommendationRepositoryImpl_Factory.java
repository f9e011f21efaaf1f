/*
 * Creates RecommendationRepositoryImpl for the injector from two providers: the recommendation
 * service and the product repository interface. The repository is built on top of another
 * repository, so the product repository must be resolvable whenever get() runs. Each get() reads
 * both providers and passes the values to newInstance, which calls the constructor.
 */
package agi.appbase.data.repo;

import agi.appbase.domain.repo.ProductRepositoryInterface;
import agi.dynamicyield.service.RecommendationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationRepositoryImpl_Factory implements Factory<RecommendationRepositoryImpl> {
  private final Provider<RecommendationService> recommendationServiceProvider;

  private final Provider<ProductRepositoryInterface> productRepoProvider;

  public RecommendationRepositoryImpl_Factory(
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<ProductRepositoryInterface> productRepoProvider) {
    this.recommendationServiceProvider = recommendationServiceProvider;
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public RecommendationRepositoryImpl get() {
    // Both providers are read on each call, and the factory keeps no instance, so every call
    // yields a new repository.
    return newInstance(recommendationServiceProvider.get(), productRepoProvider.get());
  }

  public static RecommendationRepositoryImpl_Factory create(
      Provider<RecommendationService> recommendationServiceProvider,
      Provider<ProductRepositoryInterface> productRepoProvider) {
    return new RecommendationRepositoryImpl_Factory(recommendationServiceProvider, productRepoProvider);
  }

  /**
   * Builds the repository from ready values, passing them to the constructor unchanged.
   */
  public static RecommendationRepositoryImpl newInstance(RecommendationService service,
      ProductRepositoryInterface pri) {
    return new RecommendationRepositoryImpl(service, pri);
  }
}
