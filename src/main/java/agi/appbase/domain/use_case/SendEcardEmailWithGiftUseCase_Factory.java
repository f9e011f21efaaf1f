/*
 * Builds SendEcardEmailWithGiftUseCase objects for Dagger from an ecard repository provider and
 * from providers of UploadPWMediaUseCase and UploadCACMediaUseCase, the same dependency list as
 * the plain email variant.
 */
package agi.appbase.domain.use_case;

import agi.appbase.domain.repo.EcardRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEcardEmailWithGiftUseCase_Factory implements Factory<SendEcardEmailWithGiftUseCase> {
  private final Provider<EcardRepositoryInterface> ecardRepoProvider;

  private final Provider<UploadPWMediaUseCase> uploadPWMediaUseCaseProvider;

  private final Provider<UploadCACMediaUseCase> uploadCacMediaUseCaseProvider;

  /**
   * Stores the three providers without checking them, so a null one only shows up as a
   * NullPointerException when get() later uses it.
   */
  public SendEcardEmailWithGiftUseCase_Factory(Provider<EcardRepositoryInterface> ecardRepoProvider,
      Provider<UploadPWMediaUseCase> uploadPWMediaUseCaseProvider,
      Provider<UploadCACMediaUseCase> uploadCacMediaUseCaseProvider) {
    this.ecardRepoProvider = ecardRepoProvider;
    this.uploadPWMediaUseCaseProvider = uploadPWMediaUseCaseProvider;
    this.uploadCacMediaUseCaseProvider = uploadCacMediaUseCaseProvider;
  }

  @Override
  public SendEcardEmailWithGiftUseCase get() {
    // Every call resolves all three providers in argument order and builds a new use case. Whether
    // the upload use cases are shared between calls depends on how those providers are bound.
    return newInstance(ecardRepoProvider.get(), uploadPWMediaUseCaseProvider.get(), uploadCacMediaUseCaseProvider.get());
  }

  public static SendEcardEmailWithGiftUseCase_Factory create(
      Provider<EcardRepositoryInterface> ecardRepoProvider,
      Provider<UploadPWMediaUseCase> uploadPWMediaUseCaseProvider,
      Provider<UploadCACMediaUseCase> uploadCacMediaUseCaseProvider) {
    return new SendEcardEmailWithGiftUseCase_Factory(ecardRepoProvider, uploadPWMediaUseCaseProvider, uploadCacMediaUseCaseProvider);
  }

  public static SendEcardEmailWithGiftUseCase newInstance(EcardRepositoryInterface eri,
      UploadPWMediaUseCase upwmuc, UploadCACMediaUseCase ucacmuc) {
    return new SendEcardEmailWithGiftUseCase(eri, upwmuc, ucacmuc);
  }
}
