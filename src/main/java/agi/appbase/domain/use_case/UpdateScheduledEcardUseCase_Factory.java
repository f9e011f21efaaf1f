/*
 * Creates UpdateScheduledEcardUseCase instances for Dagger using only the ecard repository
 * provider, unlike the send and share use cases, which also need both upload use cases.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.EcardRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateScheduledEcardUseCase_Factory implements Factory<UpdateScheduledEcardUseCase> {
  private final Provider<EcardRepositoryInterface> ecardRepoProvider;

  public UpdateScheduledEcardUseCase_Factory(
      Provider<EcardRepositoryInterface> ecardRepoProvider) {
    this.ecardRepoProvider = ecardRepoProvider;
  }

  /**
   * Each call asks the ecard repository provider again and returns a new use case built from its
   * result.
   */
  @Override
  public UpdateScheduledEcardUseCase get() {
    return newInstance(ecardRepoProvider.get());
  }

  public static UpdateScheduledEcardUseCase_Factory create(
      Provider<EcardRepositoryInterface> ecardRepoProvider) {
    return new UpdateScheduledEcardUseCase_Factory(ecardRepoProvider);
  }

  public static UpdateScheduledEcardUseCase newInstance(EcardRepositoryInterface eri) {
    return new UpdateScheduledEcardUseCase(eri);
  }
}
