/*
 * Creates ShareEcardUseCase instances from the same three dependencies as the email use cases: an
 * ecard repository and both upload use cases, each read from its own provider.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.EcardRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareEcardUseCase_Factory implements Factory<ShareEcardUseCase> {
  private final Provider<EcardRepositoryInterface> ecardRepoProvider;

  private final Provider<UploadPWMediaUseCase> uploadPWMediaUseCaseProvider;

  private final Provider<UploadCACMediaUseCase> uploadCacMediaUseCaseProvider;

  public ShareEcardUseCase_Factory(Provider<EcardRepositoryInterface> ecardRepoProvider,
      Provider<UploadPWMediaUseCase> uploadPWMediaUseCaseProvider,
      Provider<UploadCACMediaUseCase> uploadCacMediaUseCaseProvider) {
    this.ecardRepoProvider = ecardRepoProvider;
    this.uploadPWMediaUseCaseProvider = uploadPWMediaUseCaseProvider;
    this.uploadCacMediaUseCaseProvider = uploadCacMediaUseCaseProvider;
  }

  @Override
  public ShareEcardUseCase get() {
    return newInstance(ecardRepoProvider.get(), uploadPWMediaUseCaseProvider.get(), uploadCacMediaUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; it adds no checks and does not call any
   * provider yet.
   */
  public static ShareEcardUseCase_Factory create(
      Provider<EcardRepositoryInterface> ecardRepoProvider,
      Provider<UploadPWMediaUseCase> uploadPWMediaUseCaseProvider,
      Provider<UploadCACMediaUseCase> uploadCacMediaUseCaseProvider) {
    return new ShareEcardUseCase_Factory(ecardRepoProvider, uploadPWMediaUseCaseProvider, uploadCacMediaUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them to the constructor in the same
   * order; get() ends here after it resolves the providers.
   */
  public static ShareEcardUseCase newInstance(EcardRepositoryInterface eri,
      UploadPWMediaUseCase upwmuc, UploadCACMediaUseCase ucacmuc) {
    return new ShareEcardUseCase(eri, upwmuc, ucacmuc);
  }
}
