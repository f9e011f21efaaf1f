/*
 * Supplies UploadCACMediaUseCase objects from an ecard repository provider. Because a Dagger
 * Factory is also a Provider, this factory can feed the UploadCACMediaUseCase dependency of the
 * send and share ecard factories.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.EcardRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadCACMediaUseCase_Factory implements Factory<UploadCACMediaUseCase> {
  private final Provider<EcardRepositoryInterface> ecardRepoProvider;

  public UploadCACMediaUseCase_Factory(Provider<EcardRepositoryInterface> ecardRepoProvider) {
    this.ecardRepoProvider = ecardRepoProvider;
  }

  @Override
  public UploadCACMediaUseCase get() {
    return newInstance(ecardRepoProvider.get());
  }

  public static UploadCACMediaUseCase_Factory create(
      Provider<EcardRepositoryInterface> ecardRepoProvider) {
    return new UploadCACMediaUseCase_Factory(ecardRepoProvider);
  }

  /**
   * Builds one use case from a repository that is already resolved.
   */
  public static UploadCACMediaUseCase newInstance(EcardRepositoryInterface eri) {
    return new UploadCACMediaUseCase(eri);
  }
}
