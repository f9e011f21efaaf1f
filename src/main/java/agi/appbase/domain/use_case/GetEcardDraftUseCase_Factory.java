/*
 * Creates GetEcardDraftUseCase instances from an ecard repository supplied by the provider in its
 * single field.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.EcardRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEcardDraftUseCase_Factory implements Factory<GetEcardDraftUseCase> {
  private final Provider<EcardRepositoryInterface> ecardRepoProvider;

  public GetEcardDraftUseCase_Factory(Provider<EcardRepositoryInterface> ecardRepoProvider) {
    this.ecardRepoProvider = ecardRepoProvider;
  }

  @Override
  public GetEcardDraftUseCase get() {
    // Each call asks the provider again and returns a new use case, so use case objects are never
    // shared through this factory.
    return newInstance(ecardRepoProvider.get());
  }

  public static GetEcardDraftUseCase_Factory create(
      Provider<EcardRepositoryInterface> ecardRepoProvider) {
    return new GetEcardDraftUseCase_Factory(ecardRepoProvider);
  }

  public static GetEcardDraftUseCase newInstance(EcardRepositoryInterface ecardRepo) {
    return new GetEcardDraftUseCase(ecardRepo);
  }
}
