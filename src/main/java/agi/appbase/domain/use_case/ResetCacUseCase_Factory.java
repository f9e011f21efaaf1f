/*
 * Creates ResetCacUseCase objects from an EcardRepositoryInterface provider and a
 * GetEcardDraftUseCase provider. Each get resolves both, repository first, and hands them to
 * newInstance, so each ResetCacUseCase receives whatever GetEcardDraftUseCase the provider returns
 * at that moment.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.EcardRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetCacUseCase_Factory implements Factory<ResetCacUseCase> {
  private final Provider<EcardRepositoryInterface> ecardRepoProvider;

  private final Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider;

  public ResetCacUseCase_Factory(Provider<EcardRepositoryInterface> ecardRepoProvider,
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider) {
    this.ecardRepoProvider = ecardRepoProvider;
    this.getEcardDraftUseCaseProvider = getEcardDraftUseCaseProvider;
  }

  @Override
  public ResetCacUseCase get() {
    // Both dependencies are resolved before construction, so if either provider throws, no
    // ResetCacUseCase is created.
    return newInstance(ecardRepoProvider.get(), getEcardDraftUseCaseProvider.get());
  }

  public static ResetCacUseCase_Factory create(
      Provider<EcardRepositoryInterface> ecardRepoProvider,
      Provider<GetEcardDraftUseCase> getEcardDraftUseCaseProvider) {
    return new ResetCacUseCase_Factory(ecardRepoProvider, getEcardDraftUseCaseProvider);
  }

  public static ResetCacUseCase newInstance(EcardRepositoryInterface ecardRepo,
      GetEcardDraftUseCase getEcardDraftUseCase) {
    return new ResetCacUseCase(ecardRepo, getEcardDraftUseCase);
  }
}
