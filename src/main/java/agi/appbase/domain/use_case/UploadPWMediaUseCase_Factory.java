/*
 * Works like UploadCACMediaUseCase_Factory but for UploadPWMediaUseCase: one ecard repository
 * provider, resolved on each get(), and an instance that can fill the UploadPWMediaUseCase slot of
 * the send and share ecard factories.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.EcardRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPWMediaUseCase_Factory implements Factory<UploadPWMediaUseCase> {
  private final Provider<EcardRepositoryInterface> ecardRepoProvider;

  public UploadPWMediaUseCase_Factory(Provider<EcardRepositoryInterface> ecardRepoProvider) {
    this.ecardRepoProvider = ecardRepoProvider;
  }

  /**
   * Returns a new use case on every call; nothing is cached.
   */
  @Override
  public UploadPWMediaUseCase get() {
    return newInstance(ecardRepoProvider.get());
  }

  public static UploadPWMediaUseCase_Factory create(
      Provider<EcardRepositoryInterface> ecardRepoProvider) {
    return new UploadPWMediaUseCase_Factory(ecardRepoProvider);
  }

  public static UploadPWMediaUseCase newInstance(EcardRepositoryInterface eri) {
    return new UploadPWMediaUseCase(eri);
  }
}
