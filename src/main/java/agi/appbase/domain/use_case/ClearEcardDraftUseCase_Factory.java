/*
 * Supplies ClearEcardDraftUseCase objects built from an ecard repository, which get() takes from
 * the stored provider and newInstance accepts directly.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.EcardRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearEcardDraftUseCase_Factory implements Factory<ClearEcardDraftUseCase> {
  private final Provider<EcardRepositoryInterface> ecardRepoProvider;

  public ClearEcardDraftUseCase_Factory(Provider<EcardRepositoryInterface> ecardRepoProvider) {
    // Stored unchecked, so a null provider fails only later, when get() dereferences it.
    this.ecardRepoProvider = ecardRepoProvider;
  }

  @Override
  public ClearEcardDraftUseCase get() {
    // A new use case is constructed on every call.
    return newInstance(ecardRepoProvider.get());
  }

  public static ClearEcardDraftUseCase_Factory create(
      Provider<EcardRepositoryInterface> ecardRepoProvider) {
    return new ClearEcardDraftUseCase_Factory(ecardRepoProvider);
  }

  public static ClearEcardDraftUseCase newInstance(EcardRepositoryInterface ecardRepo) {
    return new ClearEcardDraftUseCase(ecardRepo);
  }
}
