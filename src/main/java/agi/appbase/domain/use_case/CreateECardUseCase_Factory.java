/*
 * Produces CreateECardUseCase objects around an ecard repository pulled from one provider.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.EcardRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateECardUseCase_Factory implements Factory<CreateECardUseCase> {
  private final Provider<EcardRepositoryInterface> ecardRepoProvider;

  public CreateECardUseCase_Factory(Provider<EcardRepositoryInterface> ecardRepoProvider) {
    this.ecardRepoProvider = ecardRepoProvider;
  }

  @Override
  public CreateECardUseCase get() {
    // Asks the provider again each time and wraps the result in a new use case.
    return newInstance(ecardRepoProvider.get());
  }

  public static CreateECardUseCase_Factory create(
      Provider<EcardRepositoryInterface> ecardRepoProvider) {
    return new CreateECardUseCase_Factory(ecardRepoProvider);
  }

  /**
   * Static route for callers that already have a repository in hand.
   */
  public static CreateECardUseCase newInstance(EcardRepositoryInterface ecardRepo) {
    return new CreateECardUseCase(ecardRepo);
  }
}
