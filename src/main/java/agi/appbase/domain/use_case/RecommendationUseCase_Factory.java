/*
 * Produces RecommendationUseCase objects from a RecommendationRepositoryInterface provider; get
 * resolves it each time and passes the repository to newInstance, which builds a new use case.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.RecommendationRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationUseCase_Factory implements Factory<RecommendationUseCase> {
  private final Provider<RecommendationRepositoryInterface> recommendationRepoProvider;

  public RecommendationUseCase_Factory(
      Provider<RecommendationRepositoryInterface> recommendationRepoProvider) {
    this.recommendationRepoProvider = recommendationRepoProvider;
  }

  @Override
  public RecommendationUseCase get() {
    return newInstance(recommendationRepoProvider.get());
  }

  /**
   * This is the static counterpart of the constructor; storing the provider does not resolve it,
   * so no repository is obtained until get is called.
   */
  public static RecommendationUseCase_Factory create(
      Provider<RecommendationRepositoryInterface> recommendationRepoProvider) {
    return new RecommendationUseCase_Factory(recommendationRepoProvider);
  }

  public static RecommendationUseCase newInstance(
      RecommendationRepositoryInterface recommendationRepo) {
    return new RecommendationUseCase(recommendationRepo);
  }
}
